/*
 * Shows a card with two choice buttons and a small native ad slot, and builds its view binding by
 * hand. onCreateView inflates the layout and looks up every required child view, then either
 * builds both bindings or throws naming the first view it could not find. onViewCreated then loads
 * an ad into frameLayout and wires the two buttons. onDestroyView clears both bindings, so they
 * exist only between those two calls.
 */
package app.skin

import ads2.NativeAdHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.view.ViewFinder
import app.base.BaseFragment
import com.google.android.material.card.MaterialCardView
import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioSmallBinding
import app.role.RoleCounter
import id.mecha.mlskinstoolpro.databinding.FragmentDialogChooseMlBinding
import id.mecha.mlskinstoolpro.R
import org.koin.android.ext.android.inject
import app.commons.PrefManager

class ChooseMlFragment(@JvmField val onResult: () -> Unit) : BaseFragment() {

    /**
     * Holds the hand-built view binding; it is non-null only from onCreateView until
     * onDestroyView.
     */
    var binding: FragmentDialogChooseMlBinding? = null
    var adBinding: ItemAdNativeStartioSmallBinding? = null

    @JvmField
    val prefManager = inject<RoleCounter>()
    /**
     * Resolved lazily through Koin on first access and handed to the ad loader.
     */
    private val prefManagerCommon by inject<PrefManager>()

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Inflated without attaching; the root must be a MaterialCardView or the cast when
        // building the binding throws.
        val root = layoutInflater.inflate(R.layout.fragment_dialog_choose_ml, viewGroup, false)
        // Id of the view looked up last, reported if it is missing
        var missingId = R.id.btnGlobal
        // Each lookup runs only after the previous one succeeds, so missingId ends as the first
        // absent view; if both buttons are found but frameLayout is absent, the throw below names
        // frameLayout.
        val btnGlobal = ViewFinder.findChildViewById<AppCompatButton>(root, R.id.btnGlobal)
        if (btnGlobal != null) {
            missingId = R.id.btnVietnam
            val btnVietnam = ViewFinder.findChildViewById<AppCompatButton>(root, R.id.btnVietnam)
            if (btnVietnam != null) {
                missingId = R.id.frameLayout
                val frameLayout = ViewFinder.findChildViewById<FrameLayout>(root, R.id.frameLayout)
                if (frameLayout != null) {
                    missingId = R.id.linearLayout
                    val linearLayout = ViewFinder.findChildViewById<LinearLayout>(root, R.id.linearLayout)
                    if (linearLayout != null) {
                        missingId = R.id.lootie
                        val lootie = ViewFinder.findChildViewById<AppCompatImageView>(root, R.id.lootie)
                        if (lootie != null) {
                            missingId = R.id.tvDescription
                            val tvDescription = ViewFinder.findChildViewById<TextView>(root, R.id.tvDescription)
                            if (tvDescription != null) {
                                missingId = R.id.tvSize
                                val tvSize = ViewFinder.findChildViewById<TextView>(root, R.id.tvSize)
                                if (tvSize != null) {
                                    binding = FragmentDialogChooseMlBinding(root as MaterialCardView, btnGlobal, btnVietnam, frameLayout, linearLayout, lootie, tvDescription, tvSize)
                                    // The ad layout is inflated unattached; only the ad helper
                                    // receives it.
                                    adBinding = ItemAdNativeStartioSmallBinding.inflate(layoutInflater, viewGroup, false)
                                    return requireBinding().root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references lets the views be released; later requireBinding calls throw.
        binding = null
        adBinding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // This throws if adBinding is null, that is, outside the span from onCreateView to
        // onDestroyView. The ad goes into frameLayout under the "native_dialog" key, and both
        // result callbacks are empty.
        NativeAdHelper.loadNativeAd(requireContext(), adBinding as ItemAdNativeStartioSmallBinding, prefManagerCommon, "native_dialog", requireActivity(), this, requireBinding().frameLayout, {}, {})
        // btnVietnam and btnGlobal share one listener class and are told apart only by the values
        // 0 and 1.
        requireBinding().btnVietnam.setOnClickListener(GlobalToggleClickListener(this, 0))
        requireBinding().btnGlobal.setOnClickListener(GlobalToggleClickListener(this, 1))
    }

    fun requireBinding(): FragmentDialogChooseMlBinding {
        // Throws if called while binding is null.
        return binding as FragmentDialogChooseMlBinding
    }

    override fun onDialogHidden() {
    }
}
