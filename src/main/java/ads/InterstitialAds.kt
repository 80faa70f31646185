/*
 * Keeps at most one loaded interstitial per network in shared fields and shows them in a fixed
 * order. load finds the named entry in PrefManager's ads list and starts one request for the first
 * configured network whose field is still empty: AdMob, then AppLovin, then Pangle, with Start.io
 * only armed by a flag. show takes the first filled network in the same order. Each field is
 * cleared once its ad is shown or dismissed, so the next load can request that network again.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.startapp.sdk.adsbase.StartAppAd
import app.commons.PrefManager
import model.AdItem

@SuppressLint("StaticFieldLeak")
object InterstitialAds {

    @JvmField
    var admobAd: InterstitialAd? = null
    @JvmField
    var applovinAd: MaxInterstitialAd? = null
    @JvmField
    var pangleAd: PAGInterstitialAd? = null
    /**
     * Start.io has no ad object; true means its ID was configured and show may call
     * StartAppAd.showAd once.
     */
    var startIoShown = false

    fun load(
        context: Context,
        activity: Activity,
        requestAdmob: AdRequest,
        requestPangle: PAGInterstitialRequest,
        prefCommonsHelper: PrefManager,
        adName: String,
        onNoAd : () -> Unit
    ) {
        // A missing ads list reports onNoAd.
        val adsList = prefCommonsHelper.adsList ?: return onNoAd()
        // A name with no entry returns silently, without calling onNoAd.
        val adConfig = adsList.firstOrNull { it.name == adName } ?: return
        // A disabled entry, or one whose flag is null, loads nothing and reports nothing.
        if (adConfig.enabled == true) {
            // The first configured network without a loaded ad is tried; a failed load falls back to the next one
            when {
                // If AdMob fails, AppLovin is tried only when its ID is set; else onNoAd is called.
                adConfig.admobId != "" && admobAd == null ->
                    InterstitialAd.load(
                        context,
                        adConfig.admobId.toString(),
                        requestAdmob,
                        AdmobLoadCallback {
                            if (adConfig.applovinId != "") loadApplovin(activity, adConfig) {
                                onNoAd()
                            } else onNoAd()
                        })
                // If AppLovin fails, Pangle is tried, and a Pangle failure, or no Pangle ID, then
                // reports onNoAd.
                adConfig.applovinId != "" && applovinAd == null ->
                    loadApplovin(activity, adConfig) {
                        if (adConfig.pangleId != "")
                            PAGInterstitialAd.loadAd(adConfig.pangleId.toString(), requestPangle, PangleLoadListener {
                                onNoAd()
                            })
                        else onNoAd()
                    }
                adConfig.pangleId != "" && pangleAd == null ->
                    PAGInterstitialAd.loadAd(adConfig.pangleId.toString(), requestPangle, PangleLoadListener {
                        // A Pangle failure in this branch never calls onNoAd; it only arms
                        // Start.io when that ID is set.
                        if (adConfig.startIoId != "") startIoShown = true
                    })
                // Start.io needs no load request here, so the flag alone marks it ready.
                adConfig.startIoId != "" -> startIoShown = true
                else -> {
                    onNoAd()
                }
            }
        }
    }

    fun show(context: Context, activity: Activity) {
        when {
            admobAd != null -> {
                // The callback is attached before showing, so a dismissal or failed show clears
                // admobAd.
                admobAd?.fullScreenContentCallback = AdmobShowCallback()
                admobAd?.show(activity)
            }
            applovinAd != null -> {
                // While AppLovin is still loading, the field is non-null but not ready. In that
                // case nothing is shown, and load also skips AppLovin until the field is cleared.
                if (applovinAd!!.isReady) {
                    applovinAd!!.showAd()
                    // Cleared here because ApplovinAdListener does nothing on hide.
                    applovinAd = null
                }
            }
            pangleAd != null -> {
                pangleAd!!.setAdInteractionListener(PangleShowListener())
                pangleAd!!.show(activity)
            }
            else -> if (startIoShown) {
                if (startIoShown) {
                    StartAppAd.showAd(context)
                    startIoShown = false
                } else Log.e("showStartIo", "ads inters null")
            }
        }
    }

    fun loadApplovin(
        activity: Activity,
        ad: AdItem,
        onFailed: () -> Unit
    ) {
        // The field is set before the load finishes, so load and show treat AppLovin as pending at
        // once.
        applovinAd = MaxInterstitialAd(ad.applovinId, activity)
        applovinAd!!.loadAd()
        applovinAd!!.setListener(ApplovinAdListener(onFailed))
    }
}
