package ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Notes the end of the AdMob initialisation that MyApp starts. */
object AdsConfig : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("AdsConfig", "AdMob initialised")
    }
}
