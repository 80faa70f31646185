/*
 * Receives the result of an AdMob interstitial load. On success it stores the ad in
 * InterstitialAds.admobAd for show to use. On failure it logs, clears that field and runs the
 * caller's fallback.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobLoadCallback(private val onFailed: () -> Unit) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("loadAdmob", adError.message)
        InterstitialAds.admobAd = null
        onFailed()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.e("loadAdmob", interstitialAd.toString())
        InterstitialAds.admobAd = interstitialAd
    }
}
