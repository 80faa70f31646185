package app.ads

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import model.AdItem

/** The splash's AdMob ad: shown once loaded; the splash goes on when it closes or fails. */
class AdmobLoadListener(
    private val activity: Activity,
    private val onFinish: () -> Unit,
    private val onFailed: () -> Unit,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onFinish()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = onFinish()
        }
        interstitialAd.show(activity)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("splashAdmob", adError.message)
        onFailed()
    }
}

/** After a failed AdMob splash ad: the Pangle app-open ad when the entry has one, else onError. */
class AdmobAdLoadHandler(
    private val config: AdItem,
    private val activity: Activity,
    private val request: PAGAppOpenRequest,
    private val onError: () -> Unit,
    private val onFinish: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (config.pangleId.isNullOrEmpty()) return onError()
        request.setTimeout(5000)
        PAGAppOpenAd.loadAd(config.pangleId.toString(), request, PangleAdLoadListener(onError, activity, onFinish))
    }
}

/** The splash's Pangle app-open ad: shown once loaded; the splash goes on when it closes or fails. */
class PangleAdLoadListener(
    private val onError: () -> Unit,
    private val activity: Activity,
    private val onFinish: () -> Unit,
) : PAGAppOpenAdLoadListener {
    override fun onAdLoaded(ad: PAGAppOpenAd) {
        ad.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {
            override fun onAdShowed() {}
            override fun onAdClicked() {}
            override fun onAdDismissed() = onFinish()
        })
        ad.show(activity)
    }

    override fun onError(code: Int, message: String) {
        Log.e("splashPangle", message)
        onError()
    }
}
