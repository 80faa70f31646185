package app.ads

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdBinder {
    /** Hands a loaded AdMob native ad to the row's view, which draws it. */
    fun bindNativeAd(ad: NativeAd, view: NativeAdView) {
        view.setNativeAd(ad)
    }
}
