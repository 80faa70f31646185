/*
 * Reacts to an AppLovin interstitial's events, but only a failed load changes state: it clears
 * InterstitialAds.applovinAd and runs the fallback chosen by load.
 */
package ads

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class ApplovinAdListener(private val onFailed: () -> Unit) : MaxAdListener {

    override fun onAdDisplayed(ad: MaxAd?) {
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    override fun onAdHidden(ad: MaxAd?) {
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) {
        Log.e("loadApplovin", error.message)
    }

    /**
     * Nothing is stored here: loadApplovin already set applovinAd, and show checks isReady.
     */
    override fun onAdLoaded(ad: MaxAd?) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.e("loadApplovin", error.message)
        InterstitialAds.applovinAd = null
        onFailed()
    }
}
