/*
 * Bridges Google ad load events to caller lambdas: a failed load logs the error and runs onFailed,
 * a successful load runs onLoaded.
 */
package ads2

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobBigAdListener(
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("setupAdAdmobBig", adError.toString())
        onFailed()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        onLoaded()
    }
}
