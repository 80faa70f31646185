/*
 * Deferred loader for the large StartApp native ad. When invoked with a non-empty startIoNative
 * id, it requests one ad with automatic bitmap download and passes the results to
 * StartAppBigListener along with the big binding. An empty id makes the call do nothing, so no
 * callback runs.
 */
package ads2

import android.content.Context
import android.widget.FrameLayout
import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioBigBinding
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import model.AdItem

class StartAppBigTask(
    private val config: AdItem,
    private val context: Context,
    private val binding: ItemAdNativeStartioBigBinding,
    private val layout: FrameLayout,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (config.startIoNative != "") {
            val ad = StartAppNativeAd(context)
            val prefs = NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(4)
            ad.setPreferences(prefs)
            ad.loadAd(
                StartAppBigListener(
                    ad,
                    binding,
                    layout,
                    { onLoaded() },
                    { onFailed() }
                )
            )
        }
    }
}
