/*
 * Handles AppLovin native ad results for one ad slot that is shared through a Ref. Each loaded ad
 * replaces the one held in the slot. The new ad is then either destroyed, if the host activity or
 * fragment is going away, or shown by making the layout visible and swapping its children for the
 * ad view. Failures are logged and passed on to onFailed.
 */
package ads2

import android.util.Log
import android.widget.FrameLayout
import app.util3.ViewHelper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.jvm.internal.Ref

class MaxNativeAdSlotListener(
    private val adSlot: Ref.ObjectRef<MaxAd>,
    private val loader: MaxNativeAdLoader,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragment: androidx.fragment.app.Fragment?,
    private val onLoaded: () -> Unit,
    private val layout: FrameLayout,
    private val onFailed: () -> Unit
) : MaxNativeAdListener() {

    /**
     * A null fragment passes the check below; the activity is then the only host checked.
     */
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        // The previous ad is destroyed through the loader before the new one is stored, so the
        // slot keeps only the newest ad.
        adSlot.element?.let { loader.destroy(it) }
        adSlot.element = ad

        // Only show the ad while the host activity and fragment are still usable
        val safeToApply = !activity.isFinishing &&
                !activity.isChangingConfigurations &&
                (fragment == null || (!fragment.isRemoving &&
                fragment.activity != null &&
                !fragment.isDetached &&
                fragment.isAdded &&
                fragment.view != null))

        // The ad is destroyed but stays referenced in adSlot, and neither onLoaded nor onFailed
        // runs.
        if (!safeToApply) {
            loader.destroy(ad)
            return
        }

        onLoaded()
        ViewHelper.show(layout)
        // Clearing first leaves exactly one ad view in the layout.
        layout.removeAllViews()
        layout.addView(view)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.e("setupAdApplovinSmall", error.toString())
        onFailed()
    }
}
