/*
 * Shows the version held in the companion's latestVersion and offers two actions. Update opens the
 * store page for the package name that PrefManager holds. Later dismisses the dialog and then runs
 * dismissCallback. latestVersion must be set before the view is created, because it is read only
 * once, in onViewCreated.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.commons.PrefManager
import id.mecha.mlskinstoolpro.R
import id.mecha.mlskinstoolpro.databinding.FragmentDialogUpdateBinding
import org.koin.android.ext.android.inject
import util.BrowserUtil

/** Tells of a newer version of the app; update opens its store page. */
class UpdateDialogFragment(private val dismissCallback: () -> Unit) : BaseFragment() {
    private val prefManagerCommon: PrefManager by inject()
    private var binding: FragmentDialogUpdateBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogUpdateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // The version is formatted once, so a later change to latestVersion does not change a
            // dialog that is already showing.
            tvVersion.text = getString(R.string.update_available, latestVersion)
            btnUpdate.setOnClickListener {
                // The update button leaves the dialog open, and dismissCallback does not run on
                // this path.
                BrowserUtil.openStorePage(requireContext(), prefManagerCommon.getPackageApp().toString())
            }
            btnLater.setOnClickListener {
                dismiss()
                // The callback runs only after the dismiss has been requested.
                dismissCallback()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDialogHidden() {}

    companion object {
        /**
         * A mutable static shared by every instance and kept for the life of the process.
         */
        var latestVersion = ""
    }
}
