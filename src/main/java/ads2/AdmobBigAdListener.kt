package ads2

import android.util.Log

class AdmobBigAdListener(
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit
) : u4.a_2() {

    override fun onAdFailedToLoad(adError: com.google.android.gms.ads.e_2) {
        Log.e("setupAdAdmobBig", adError.toString())
        onFailed()
    }

    override fun onAdLoaded() {
        // The base class handling runs before the caller hears the ad loaded.
        super.onAdLoaded()
        onLoaded()
    }
}
