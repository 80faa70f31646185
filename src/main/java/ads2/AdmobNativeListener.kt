package ads2

import android.util.Log
import app.feed.AdInserter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

/**
 * Collects the AdMob native ads of one list load; once the loader has no more in flight, puts them
 * into the list from nextIndex on and calls onLoaded.
 */
class AdmobNativeListener(
    private val adSize: Int,
    private val adList: MutableList<NativeAd>?,
    private val adLoader: Ref.ObjectRef<AdLoader>,
    private val list: MutableList<Any>,
    private val fromScreen: String,
    private val nextIndex: Int,
    private val onLoaded: () -> Unit,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        adList?.add(nativeAd)
        if (adLoader.element?.isLoading == true) return
        Log.d("setupAdmobList $fromScreen", "loaded ${adList?.size}")
        AdInserter.insertAds(adSize, list, adList, fromScreen, nextIndex)
        onLoaded()
    }
}
