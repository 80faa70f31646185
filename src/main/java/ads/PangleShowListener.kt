/*
 * Clears InterstitialAds.pangleAd once the ad shows or is dismissed, so show stops reusing it and
 * load requests another.
 */
package ads

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener

class PangleShowListener : PAGInterstitialAdInteractionListener {

    override fun onAdShowed() {
        InterstitialAds.pangleAd = null
    }

    override fun onAdClicked() {
    }

    override fun onAdDismissed() {
        InterstitialAds.pangleAd = null
    }
}
