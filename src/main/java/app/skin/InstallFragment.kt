/*
 * Runs an install dialog that downloads a skin archive to file.zip in the app's external files
 * folder, then unpacks it into a target folder. Download progress comes from a LiveData returned
 * by ContentViewModel.loadScript and goes to progressObserver. The two install methods unpack the
 * archive on the IO scope and post an InstallResultRunnable to the main thread two seconds later.
 * Both coroutine scopes share one Job, which is cancelled in onDestroy. Native ads are loaded when
 * the view is created and again when either install starts.
 */
package app.skin

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ads.NativeAdLoadedListener
import model.AdItem
import app.base.BaseFragment
import app.commons.PrefManager
import app.commons.unzip
import app.content.ContentViewModel
import app.dispatch.MultiTaskHandler
import app.role.RoleCounter
import app.scripts.ScriptModel
import ads2.AdmobBigAdListener
import ads2.CloseAdCallback
import ads2.DismissAdCallback
import ads2.FinishAdCallback
import ads2.MaxNativeLoadTask
import ads2.NativeAdHelper
import ads2.NativeAdLoader
import ads2.PangleLoadTask
import ads2.PangleNativeAdListener
import ads2.PauseAdCallback
import ads2.ResumeAdCallback
import ads2.StartAppBigTask
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import id.mecha.mlskinstoolpro.databinding.ItemGoogleNativeAdBinding
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioBigBinding
import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioSmallBinding
import id.mecha.mlskinstoolpro.databinding.FragmentDialogInstallBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * No code in this class invokes callback; it is kept public for other code to call.
 */
class InstallFragment(@JvmField val callback: () -> Unit) : BaseFragment(){
    /**
     * Both scopes are built on this Job, so cancelling it stops any unzip that is still running in
     * either scope.
     */
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding depends on that window.
     */
    private var _binding: FragmentDialogInstallBinding? = null
    @JvmField
    var script:ScriptModel? = null
    @JvmField
    var type= ""
    @JvmField
    var status = ""
    /**
     * Ad layouts are inflated without being attached to the container; the ad loaders decide which
     * frame shows them.
     */
    private var admobBinding: ItemGoogleNativeAdBinding? = null
    private var startioBigBinding: ItemAdNativeStartioBigBinding? = null
    private var startioSmallBinding: ItemAdNativeStartioSmallBinding? = null
    private var pangleBinding: ItemPangleAdBinding? = null
    val downloadViewModel by viewModel<ContentViewModel> ()
    val prefManager by inject<RoleCounter>()
    val requestAdmob by inject<AdRequest>()
    /**
     * Unlike the delegated fields, this holds the Lazy itself, so callers have to read .value to
     * get the request.
     */
    @JvmField
    val pangleInterstitialRequest = inject<PAGInterstitialRequest>()
    val prefManagerCommon by inject<PrefManager>()
    private val pangleNativeRequest by inject<PAGNativeRequest>()
    // Receives the progress of the archive download
    @JvmField
    val progressObserver = MultiTaskHandler(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogInstallBinding.inflate(inflater, container, false)
        _binding = binding
        admobBinding= ItemGoogleNativeAdBinding.inflate(inflater,container,false)
        startioBigBinding = ItemAdNativeStartioBigBinding.inflate(inflater,container,false)
        startioSmallBinding = ItemAdNativeStartioSmallBinding.inflate(inflater,container,false)
        pangleBinding = ItemPangleAdBinding.inflate(inflater,container,false)

        return getBinding().root
    }
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        uiScope.cancel()
        ioScope.cancel()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        admobBinding = null
        startioBigBinding = null
        startioSmallBinding = null
    }

    /**
     * Ads, the "0 %" label and the button handlers (codes 0 and 1) are set up before the arguments
     * are read. A missing "TYPE" argument throws here because of the !! operator.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNativeAds()

        getBinding().tvPercent.text=("0 %")
        ClickBinder.bindClickListener(this, 0, getBinding().secondaryButton)
        getBinding().primaryButton.setOnClickListener(ActionClickListener(this, 1))
        script = arguments?.getParcelable("SCRIPT")
        type = arguments?.getString("TYPE")!!
        setCancelable(false)
        // The download URL is the base files address followed by the script's fileUrl. It is
        // observed with viewLifecycleOwner, so progress updates stop once the view is destroyed.
        downloadViewModel.loadScript(requireContext(),prefManagerCommon.getBaseFiles () + script?.fileUrl, File(requireContext().getExternalFilesDir("")?.absolutePath, "/file.zip").also { Log.d("destinationDownload", it.absolutePath) }).observe(viewLifecycleOwner, progressObserver)
    }

    /**
     * Unpacks into an assets path under external storage's Android/data. One of two package
     * folders is chosen by prefManager.isGlobal(), and mode 1 is passed to the result runnable.
     */
    fun installAssets(){
        status = "install"
        loadNativeAds()
        val zipFile = File(requireContext().getExternalFilesDir("")?.absolutePath, "/file.zip").also { Log.d("destinationDownload", it.absolutePath) }
        val fragment = this
        // The archive is unpacked off the main thread; the result is shown on it.
        ioScope.launch {
            val result =  unzip(zipFile, Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + (if (prefManager.isGlobal()) "com.mobile.legends" else "com.vng.mlbbvn") + "/files/dragon2017/assets/")
            // Handler is needed because the coroutine runs on an IO thread; the 2000 ms delay
            // holds the dialog before the result is shown.
            Handler(Looper.getMainLooper()).postDelayed(InstallResultRunnable(result, fragment, 1), 2000)
        }
    }
    /**
     * Same flow as installAssets, but the target is a fixed folder under the public Downloads
     * directory, and mode 0 is passed.
     */
    fun installFromDownloads(){
        status = "install"
        loadNativeAds()
        val zipFile = File(requireContext().getExternalFilesDir("")?.absolutePath, "/file.zip").also { Log.d("destinationDownload", it.absolutePath) }
        val fragment = this
        // The archive is unpacked off the main thread; the result is shown on it.
        ioScope.launch {
            val result =  unzip(zipFile, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/ML-SKINS-PRO/files/dragon2017/assets/")
            Handler(Looper.getMainLooper()).postDelayed(InstallResultRunnable(result, fragment, 0), 2000)
        }
    }
    /**
     * The cast fails if this is called before onCreateView or after onDestroyView, when _binding
     * is null.
     */
    fun getBinding() = _binding as FragmentDialogInstallBinding




    /**
     * The small slot always goes through NativeAdHelper. For the big slot, the network comes from
     * the first adsList entry named "native_dialog". Its IDs are checked in order (admob,
     * applovin, pangle, startIo), and the first ID that is not "" wins; each later network is only
     * a fallback. For example, with admobId "" and applovinId set, the MAX task runs with a Pangle
     * task as its fallback.
     */
    private fun loadNativeAds() {
        NativeAdHelper.loadNativeAd(requireContext(),startioSmallBinding as ItemAdNativeStartioSmallBinding, prefManagerCommon,"native_dialog",requireActivity(),this,getBinding().frameLayoutSmall,{},{})
        val context = requireContext()
        val activity = requireActivity()
        val nativeAdView = (admobBinding as ItemGoogleNativeAdBinding).root
        val frameLayoutBig = getBinding().frameLayoutBig
        val startioBig = startioBigBinding as ItemAdNativeStartioBigBinding
        val pangle = pangleBinding as ItemPangleAdBinding
        // Both callbacks do nothing, so a load or a failure has no further effect in this
        // fragment.
        val onFailed: () -> Unit = {}
        val onLoaded: () -> Unit = {}
        // The first enabled "native_dialog" entry picks the network for the big slot
        val adItem: AdItem = prefManagerCommon.adsList?.firstOrNull { it.name == "native_dialog" } ?: return
        // A null enabled value is treated the same as false.
        if (adItem.enabled != true) return
        if (adItem.admobId != "") {
            val failureCallback = CloseAdCallback(onFailed)
            val fallbackLoader = MaxNativeLoadTask(adItem, activity, this, frameLayoutBig, context, onFailed, onLoaded)
            val adLoader = AdLoader.Builder(context, adItem.admobId.toString())
                .forNativeAd(NativeAdLoadedListener(activity, this, nativeAdView, frameLayoutBig))
                .withAdListener(AdmobBigAdListener(failureCallback, fallbackLoader))
                .build()
            // The AdRequest comes from Koin injection and is reused for every load.
            adLoader.loadAd(requestAdmob)
            return
        }
        if (adItem.applovinId != "") {
            // The task is invoked at once through its invoke operator; the return keeps later
            // networks from also loading.
            MaxNativeLoadTask(adItem, activity, this, frameLayoutBig, context, DismissAdCallback(onFailed), PangleLoadTask(adItem, context, pangleNativeRequest, pangle, frameLayoutBig, onFailed, onLoaded))()
            return
        }
        if (adItem.pangleId != "") {
            val failureCallback = PauseAdCallback(onFailed)
            val fallbackLoader = StartAppBigTask(adItem, context, startioBig, frameLayoutBig, onFailed, onLoaded)
            // The StartApp task is passed into the Pangle listener as the next loader.
            PAGNativeAd.loadAd(adItem.pangleId.toString(), pangleNativeRequest, PangleNativeAdListener(fallbackLoader, pangle, frameLayoutBig, failureCallback))
            return
        }
        if (adItem.startIoId != "") {
            // Last choice; if startIoId is also "", the method ends with no big ad requested.
            StartAppBigTask(adItem, context, startioBig, frameLayoutBig, FinishAdCallback(onLoaded), ResumeAdCallback(onFailed))()
            return
        }
    }
}
