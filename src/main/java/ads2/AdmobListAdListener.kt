package ads2

import android.util.Log

class AdmobListAdListener(
    private val adUnitName: String,
    private val onFailure: () -> Unit
) : u4.a_2() {
    override fun onAdFailedToLoad(adError: com.google.android.gms.ads.e_2) {
        // The ad unit name goes into the tag so failures can be told apart.
        Log.e("setupAdmobList $adUnitName", adError.b)
        onFailure()
    }
}
