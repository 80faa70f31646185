/*
 * Fills the endorse dialog from an ExtraAdData read out of its arguments once the view exists. The
 * image is loaded from the base files path of PrefManager joined with the entry's image name. The
 * open button uses listener type 0 and the close button type 1, and each listener reads the public
 * adData and dismissCallback of this fragment. The binding is released in onDestroyView.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.ExtraAdData
import app.base.BaseFragment
import app.commons.PrefManager
import app.util3.loadImage
import id.mecha.mlskinstoolpro.databinding.FragmentDialogEndorseBinding
import org.koin.android.ext.android.inject

/** Shows one endorse entry (argument "ENDORSE"); open follows its link. */
class EndorseDialogFragment(@JvmField val dismissCallback: () -> Unit) : BaseFragment() {
    private val prefManagerCommon: PrefManager by inject()
    private var binding: FragmentDialogEndorseBinding? = null

    @JvmField
    var adData: ExtraAdData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogEndorseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adData is set before the listeners are attached, so a click never sees a value that has
        // not been read yet.
        adData = arguments?.getParcelable("ENDORSE")
        binding!!.apply {
            title.text = adData?.title
            description.text = adData?.description
            // String plus appends the text "null" when adData or its image is missing, so the
            // image loader still receives a path.
            image.loadImage(prefManagerCommon.getBaseFiles() + adData?.image)
            btnOpen.setOnClickListener(EndorseClickListener(this@EndorseDialogFragment, 0))
            // Type 1 takes the listener's dismiss path: the dialog is dismissed and then
            // dismissCallback runs.
            btnClose.setOnClickListener(EndorseClickListener(this@EndorseDialogFragment, 1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDialogHidden() {}
}
