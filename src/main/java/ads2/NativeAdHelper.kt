/*
 * Picks and loads a small native ad by finding the named entry in the stored ads list. AppLovin is
 * tried first when its small unit id is set, and StartApp serves as the fallback when that load
 * fails. Otherwise StartApp is loaded directly. Results reach the caller only through the onLoaded
 * and onFailed lambdas, which the SDK listeners invoke.
 */
package ads2

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.commons.PrefManager
import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioSmallBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import kotlin.jvm.internal.Ref

object NativeAdHelper {

    fun loadNativeAd(
        context: Context,
        bindingStartIoSmall: ItemAdNativeStartioSmallBinding,
        prefCommonsHelper: PrefManager,
        adName: String,
        activity: FragmentActivity,
        fragment: androidx.fragment.app.Fragment?,
        layout: FrameLayout,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ) {
        // A missing ads list counts as a failure, so onFailed runs at once.
        val adsList = prefCommonsHelper.adsList ?: run {
            onFailed()
            return
        }

        val config = adsList.find { it.name == adName }

        // An unknown name or a disabled entry returns without calling either callback.
        if (config?.enabled != true) return

        when {
            // For example, if applovinNativeSmall is set and startIoNativeSmall is empty, an
            // AppLovin failure ends quietly, because the fallback lambda does nothing and onFailed
            // never runs.
            config.applovinNativeSmall != "" -> {
                // Falls back to StartApp when the AppLovin ad fails to load
                val onFailedStart: () -> Unit = {
                    if (config.startIoNativeSmall != "") {
                        // The fallback builds the same single-ad StartApp request as
                        // loadStartAppAd, with the same preferences.
                        val ad = StartAppNativeAd(context)
                        val prefs = NativeAdPreferences()
                            .setAdsNumber(1)
                            .setAutoBitmapDownload(true)
                            .setPrimaryImageSize(3)
                        ad.setPreferences(prefs)
                        ad.loadAd(
                            StartAppNativeListener(
                                ad,
                                bindingStartIoSmall,
                                layout,
                                { onLoaded() },
                                { onFailed() }
                            )
                        )
                    }
                }

                // A fresh slot per call; the listener only destroys earlier ads held in this same
                // slot.
                val adSlot = Ref.ObjectRef<MaxAd>()
                val loader = MaxNativeAdLoader(config.applovinNativeSmall, activity)
                loader.setNativeAdListener(
                    MaxNativeAdSlotListener(
                        adSlot,
                        loader,
                        activity,
                        fragment,
                        { onLoaded() },
                        layout,
                        onFailedStart
                    )
                )
                // Unlike MaxNativeLoadTask, no prebuilt view is passed here.
                loader.loadAd()
            }

            // Reached only when applovinNativeSmall is empty.
            config.startIoNativeSmall != "" -> {
                loadStartAppAd(context, bindingStartIoSmall, layout, { onLoaded() }, { onFailed() })
            }

            else -> onFailed()
        }
    }

    /**
     * Requests one StartApp native ad with automatic bitmap download and hands the result to
     * StartAppNativeListener, which fills the binding and reports through the given callbacks; no
     * config or enabled check happens here.
     */
    fun loadStartAppAd(
        context: Context,
        binding: ItemAdNativeStartioSmallBinding,
        layout: FrameLayout,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ) {
        val ad = StartAppNativeAd(context)
        val prefs = NativeAdPreferences()
            .setAdsNumber(1)
            .setAutoBitmapDownload(true)
            .setPrimaryImageSize(3)
        ad.setPreferences(prefs)
        ad.loadAd(
            StartAppNativeListener(
                ad,
                binding,
                layout,
                onLoaded,
                onFailed
            )
        )
    }
}
