package id.mecha.mlskinstoolpro

import ads.InterstitialAds
import app.commons.PrefManager
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.google.android.gms.ads.AdRequest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun anInterstitialThatNoNetworkFillsEndsInNoAd() {
        val prefs = GlobalContext.get().get<PrefManager>()
        // AdMob and Pangle, no AppLovin: the AdMob stand-in never fills.
        prefs.editor.putString("spSaveAdsCommons", """[{"name":"interstisial_activity","enabled":true,"admobId":"a-1","pangleId":"p-1"}]""").apply()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var noAd = false
        InterstitialAds.load(activity, activity, AdRequest.Builder().build(), PAGInterstitialRequest(), prefs, "interstisial_activity") { noAd = true }
        Screens.waitFor("no ad") { noAd }
    }
}
