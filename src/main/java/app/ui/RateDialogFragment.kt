/*
 * Shows the rating prompt with two buttons, both handled by a RateDialogClickListener that gets
 * this fragment and a type code: 0 for rate and 3 for later. The companion holds a process-wide
 * shown flag, a dismiss setting and the store link. @JvmField exposes all three as plain static
 * fields to Java code.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.commons.PrefManager
import id.mecha.mlskinstoolpro.databinding.FragmentDialogRateBinding
import org.koin.android.ext.android.inject

/** Asks for a store rating; rating stores spIsRate so that Home asks no more. */
class RateDialogFragment(@JvmField val dismissCallback: () -> Unit) : BaseFragment() {
    /**
     * This is public, not private like the managers of the other dialogs, so it can be reached
     * from outside the class.
     */
    val prefManagerCommon: PrefManager by inject()
    private var binding: FragmentDialogRateBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogRateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is passed in, so the listener works through this instance's public
        // members and callback.
        binding!!.btnRate.setOnClickListener(RateDialogClickListener(this, 0))
        binding!!.btnLater.setOnClickListener(RateDialogClickListener(this, 3))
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
        @JvmField
        var isShown = false

        @JvmField
        val dismissOnRate = true

        /**
         * A constant store link exposed as a static field.
         */
        @JvmField
        val linkUrl = "https://play.google.com/store/apps/details?id=id.mecha.mlskinstoolpro"
    }
}
