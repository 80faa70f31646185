/*
 * Shows the splash screen, saves the package name and app description to preferences, then decides
 * whether a splash interstitial loads before the app token is fetched. onCreate reads the
 * "splash_add" entry from the stored ad list. It gives the AdMob or Pangle listeners one
 * continuation, so success, skip and failure all lead to startAdLoad. startAdLoad runs the token
 * request off the main thread and sends results to splashObserver. showConnectionError lets the
 * user retry that request through a dialog.
 */
package id.mecha.mlskinstoolpro.feature.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import ads2.FinishAdCallback
import ads2.SkipAdCallback
import app.ads.AdmobAdLoadHandler
import app.ads.AdmobLoadListener
import app.ads.PangleAdLoadListener
import app.base.BaseActivity
import app.commons.PrefHelper
import app.commons.PrefManager
import app.commons.data.TokenFetch
import app.dispatch.MultiTaskHandler
import id.mecha.mlskinstoolpro.databinding.ActivitySplashBinding
import util.BrowserUtil.fragmentTag
import util.BrowserUtil.showMessage
import app.model.BaseAppModel
import app.resource.Resource
import app.ui.NoConnectionDialogFragment
import app.util2.makeStatusBarTransparent
import app.viewmodel3.CommonsSecondaryViewModel
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import id.mecha.mlskinstoolpro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {

    private val pangleRequest: PAGAppOpenRequest by inject()
    private val admobRequest: AdRequest by inject()
    val prefs: PrefManager by inject()
    private val viewModel: CommonsSecondaryViewModel by viewModel()
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    /**
     * Created once and shared by every startAdLoad call, so each retry reports to the same
     * observer.
     */
    private val splashObserver = MultiTaskHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        makeStatusBarTransparent()

        // Stored before any ad logic runs, so it is saved even when onCreate returns early.
        prefs.editor.putString("spPackageApp", packageName)
        prefs.editor.apply()
        PrefHelper.putString(prefs, "spDescApp", getString(R.string.desc))

        val requestPangle = pangleRequest
        val prefCommons = prefs
        val requestAdmob = admobRequest
        // Success and failure share one continuation: whether the ad shows, is skipped or fails to
        // load, the app moves on to the token request.
        val onFinish = { startAdLoad() }
        val onError = { startAdLoad() }

        // The splash ad is shown only when its config is active: AdMob first, then Pangle
        val adConfig = prefCommons.adsList?.find {
            it.name == "splash_add"
        }
        // A missing ad list, a missing entry, or an enabled flag that is null or false all skip
        // straight to the token request.
        if (adConfig == null || adConfig.enabled != true) {
            onError()
            return
        }

        if (adConfig.admobId != "") {
            val finishCallback = FinishAdCallback(onFinish)
            val failureHandler = AdmobAdLoadHandler(adConfig, this, requestPangle, onError, onFinish)
            InterstitialAd.load(
                this,
                adConfig.admobId.toString(),
                requestAdmob,
                AdmobLoadListener(this, finishCallback, failureHandler),
            )
            return
        }

        if (adConfig.pangleId != "") {
            val finishCallback = FinishAdCallback(onFinish)
            val errorCallback = SkipAdCallback(onError)
            requestPangle.setTimeout(5000)
            PAGAppOpenAd.loadAd(
                adConfig.pangleId.toString(),
                requestPangle,
                PangleAdLoadListener(errorCallback, this, finishCallback),
            )
            return
        }

        // Reached when the entry is enabled but both ad ids equal the empty string.
        onError()
    }

    // Requests the app token; the result is handled by splashObserver
    private fun startAdLoad(){
        // TokenFetch is invoked with the flow's collector, so whatever it emits reaches the
        // observer; flowOn moves that work to the IO dispatcher, and observing with this activity
        // as owner stops delivery once it is destroyed.
        flow { TokenFetch(viewModel.commonsDataSource, APP_ID)(this) }
            .flowOn(Dispatchers.IO)
            .asLiveData()
            .observe(this@SplashActivity,splashObserver)
    }

    fun showConnectionError() {
        showMessage(
            this, resources.getString(R.string.mohon_cek_koneksi),
        )
        // Each retry builds a fresh flow and LiveData rather than re-running an old one.
        NoConnectionDialogFragment {
            startAdLoad()
        }.show(
            supportFragmentManager,
            fragmentTag(this),
        )
    }

    companion object {
        /**
         * Sent as the app identifier of the token request, independent of the packageName stored
         * in preferences.
         */
        private const val APP_ID = "id.mecha.mlskinstool"
    }



}
