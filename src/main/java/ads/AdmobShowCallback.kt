package ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdmobShowCallback : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Clearing the ad lets show move on to other networks and lets load request AdMob again.
        InterstitialAds.admobAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // An ad that failed to show is dropped too, so show moves on and load requests a new one.
        InterstitialAds.admobAd = null
        Log.e("showAdmob", adError.message)
    }
}
