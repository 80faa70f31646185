/*
 * Binds the first Start.io native ad into the big slot when it arrives, shows the slot, calls
 * onLoaded and then swaps the filled view in. A failed load logs its error and calls onFailed.
 */
package ads2

import android.util.Log
import android.widget.FrameLayout
import app.util3.ViewHelper
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioBigBinding

/** Fills the big Start.io slot from the first loaded ad and puts it into layout. */
class StartAppBigListener(
    private val nativeAd: StartAppNativeAd,
    private val binding: ItemAdNativeStartioBigBinding,
    private val layout: FrameLayout,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit
) : AdEventListener {

    override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
        // first() throws NoSuchElementException if the load delivered no ads.
        val details = nativeAd.nativeAds.first()
        binding.title.text = details.title
        binding.description.text = details.description
        // The secondary bitmap is used only when the primary one is null.
        binding.image.setImageBitmap(details.imageBitmap ?: details.secondaryImageBitmap)
        details.registerViewForInteraction(binding.root)
        binding.btnCta.text = if (details.isApp) "Install" else "Open"
        ViewHelper.show(layout)
        onLoaded()
        // Clearing first leaves the slot holding only this binding's root.
        layout.removeAllViews()
        layout.addView(binding.root)
    }

    override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
        Log.e("setupAdStartIoBig", ad?.errorMessage.toString())
        onFailed()
    }
}
