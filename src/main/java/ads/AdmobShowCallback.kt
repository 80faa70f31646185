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
        // A failed show leaves admobAd set, so the same ad stays first in line.
        Log.e("showAdmob", adError.message)
    }
}
