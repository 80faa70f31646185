/*
 * Receives a Pangle interstitial load result. Success stores the ad in InterstitialAds.pangleAd
 * for show. An error logs the message, clears that field and runs the fallback from load.
 */
package ads

import android.util.Log
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener

class PangleLoadListener(private val onFailed: () -> Unit) : PAGInterstitialAdLoadListener {
    override fun onAdLoaded(interstitialAd: PAGInterstitialAd) {
        InterstitialAds.pangleAd = interstitialAd
    }

    override fun onError(value: Int, message: String) {
        Log.e("loadPangle", message)
        InterstitialAds.pangleAd = null
        onFailed()
    }
}
