/*
 * Deferred loader for an AppLovin native ad built from the bundled native layout. When invoked
 * with a non-empty applovinNative unit id, it creates a loader tied to the activity, attaches a
 * MaxNativeAdSlotListener with a fresh slot, and starts the load. An empty unit id makes the call
 * do nothing, so no callback runs.
 */
package ads2

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import id.mecha.mlskinstoolpro.R
import kotlin.jvm.internal.Ref
import model.AdItem

class MaxNativeLoadTask(
    private val config: AdItem,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragment: androidx.fragment.app.Fragment,
    private val layout: FrameLayout,
    private val context: Context,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (config.applovinNative != "") {
            // Each invocation gets its own slot, so the listener never destroys ads loaded by
            // earlier invocations.
            val adSlot = Ref.ObjectRef<MaxAd>()

            val loader = MaxNativeAdLoader(config.applovinNative, activity)
            loader.setNativeAdListener(
                MaxNativeAdSlotListener(
                    adSlot,
                    loader,
                    activity,
                    fragment,
                    onLoaded = { onLoaded() },
                    layout,
                    onFailed = { onFailed() }
                )
            )

            // The binder maps the layout's title, body, icon, media, options and call-to-action
            // views so the SDK can fill them with ad content.
            val binder = MaxNativeAdViewBinder.Builder(R.layout.item_ad_native_applovin)
                .setTitleTextViewId(R.id.tvTitleApplovin)
                .setBodyTextViewId(R.id.tvBodyApplovin)
                .setIconImageViewId(R.id.imgIconApplovin)
                .setMediaContentViewGroupId(R.id.mediaApplovin)
                .setOptionsContentViewGroupId(R.id.llOptionApplovin)
                .setCallToActionButtonId(R.id.btnCtaApplovin)
                .build()

            // Loading into a prebuilt view means the listener receives this binder-backed view
            // when the ad arrives.
            loader.loadAd(MaxNativeAdView(binder, context))
        }
    }
}
