/*
 * Fills the small StartApp native ad layout once an ad arrives and reports the outcome. On success
 * it copies the first ad's title, description and image into the binding, registers the root view
 * for interaction, then labels and wires the call-to-action button. Next it shows the layout, runs
 * onLoaded and swaps in the ad view. On failure it logs the error and runs onFailed.
 */
package ads2

import android.util.Log
import android.widget.FrameLayout
import app.ui.ActionClickListener
import app.util3.ViewHelper
import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioSmallBinding
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppNativeListener(
    private val nativeAd: StartAppNativeAd,
    private val binding: ItemAdNativeStartioSmallBinding,
    private val layout: FrameLayout,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit
) : AdEventListener {
    override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
        val details = nativeAd.nativeAds.first()

        binding.tvTitle.text = details.title
        binding.tvDescription.text = details.description

        // Falls back to the secondary image when no primary bitmap is present.
        if (details.imageBitmap != null) {
            binding.imgAd.setImageBitmap(details.imageBitmap)
        } else {
            binding.imgAd.setImageBitmap(details.secondaryImageBitmap)
        }

        details.registerViewForInteraction(binding.root)

        // App ads get an Install label; all other ads get Open.
        binding.btnCta.text = if (details.isApp) "Install" else "Open"
        binding.btnCta.setOnClickListener(ActionClickListener(binding))
        ViewHelper.show(layout)
        onLoaded()
        layout.removeAllViews()
        layout.addView(binding.root)


    }

    override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
        Log.e("setupAdStartIoSmall", ad?.errorMessage.toString())
        onFailed()
    }
}
