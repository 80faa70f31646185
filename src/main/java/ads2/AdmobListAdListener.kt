/*
 * Reports only failed loads by logging the error message tagged with the ad unit name and then
 * running onFailure; other events keep the AdListener defaults.
 */
package ads2

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobListAdListener(
    private val adUnitName: String,
    private val onFailure: () -> Unit
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("setupAdmobList $adUnitName", adError.message)
        onFailure()
    }
}
