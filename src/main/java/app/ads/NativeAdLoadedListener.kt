package app.ads

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Puts a loaded AdMob native ad into its slot while the screen is still there. */
class NativeAdLoadedListener(
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    private val adView: NativeAdView,
    private val layout: FrameLayout,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (activity.isFinishing || !fragment.isAdded) return nativeAd.destroy()
        NativeAdBinder.bindNativeAd(nativeAd, adView)
        layout.removeAllViews()
        layout.addView(adView)
    }
}
