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
import app.admob.NativeAdLoadedListener
import app.ads.AdItem
import app.base.BaseFragment
import app.commons.PrefManagerCommon
import app.commons.ZipUtils
import app.content.ContentViewModel
import app.data.Resource
import app.observers.DownloadProgressObserver
import app.commons.PrefManager
import app.scripts.ScriptModel
import ads2.AdmobFailureCallback
import ads2.AdmobFallbackLoader
import ads2.AdmobLoadCallbacks
import ads2.MaxFailureCallback
import ads2.MaxFallbackLoader
import ads2.NativeAdHelper
import ads2.NativeAdLoader
import ads2.PangleFailureCallback
import ads2.PangleFallbackLoader
import ads2.PangleNativeAdListener
import ads2.StartIoFailureCallback
import ads2.StartIoLoadedCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import id.mecha.commons.databinding.ItemAdNativeAdmobListBinding
import id.mecha.commons.databinding.ItemAdNativePangleBinding
import id.mecha.commons.databinding.ItemAdNativeStartioBigBinding
import id.mecha.commons.databinding.ItemAdNativeStartioSmallBinding
import id.mecha.mlskinstoolpro.databinding.FragmentDialogInstallBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class InstallFragment(val callback: () -> Unit) : BaseFragment(){
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    private var _binding: FragmentDialogInstallBinding? = null
    private var script:ScriptModel? = null
    private var type= ""
    private var status = ""
    private var admobBinding: ItemAdNativeAdmobListBinding? = null
    private var startioBigBinding: ItemAdNativeStartioBigBinding? = null
    private var startioSmallBinding: ItemAdNativeStartioSmallBinding? = null
    private var pangleBinding: ItemAdNativePangleBinding? = null
    private val downloadViewModel by viewModel<ContentViewModel> ()
    val prefManager by inject<PrefManager>()
    private val requestAdmob by inject<AdRequest>()
    private val pangleInterstitialRequest by inject<PAGInterstitialRequest>()
    val prefManagerCommon by inject<PrefManagerCommon>()
    private val pangleNativeRequest by inject<PAGNativeRequest>()
    // Receives the progress of the archive download
    private val progressObserver: Observer<Resource<Int>> = DownloadProgressObserver(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogInstallBinding.inflate(inflater, container, false)
        _binding = binding
        admobBinding= ItemAdNativeAdmobListBinding.inflate(inflater,container,false)
        startioBigBinding = ItemAdNativeStartioBigBinding.inflate(inflater,container,false)
        startioSmallBinding = ItemAdNativeStartioSmallBinding.inflate(inflater,container,false)
        pangleBinding = ItemAdNativePangleBinding.inflate(inflater,container,false)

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNativeAds()

        getBinding().tvProgress.text=("0 %")
        InstallButtonHelper.bind(this, 0, getBinding().btnCancel)
        getBinding().btnInstall.setOnClickListener(InstallClickListener(this, 1))
        script = arguments?.getParcelable("SCRIPT")
        type = arguments?.getString("TYPE")!!
        setDialogCancelable(false)
        downloadViewModel.loadScript(requireContext(),prefManagerCommon.getBaseFiles () + script?.fileUrl, File(requireContext().getExternalFilesDir("")?.absolutePath, "/file.zip").also { Log.d("destinationDownload", it.absolutePath) }).observe(viewLifecycleOwner, progressObserver)
    }

    fun installToGame(){
        status = "install"
        loadNativeAds()
        val result =  ZipUtils.unzip(File(requireContext().getExternalFilesDir("")?.absolutePath, "/file.zip").also { Log.d("destinationDownload", it.absolutePath) }, Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + (if (prefManager.isGlobal()) "com.mobile.legends" else "com.vng.mlbbvn") + "/files/dragon2017/assets/")
        Handler(Looper.getMainLooper()).postDelayed(InstallResultRunnable(result, this, 1), 2000)
    }
    fun installToDownloads(){
        status = "install"
        loadNativeAds()
        val result =  ZipUtils.unzip(File(requireContext().getExternalFilesDir("")?.absolutePath, "/file.zip").also { Log.d("destinationDownload", it.absolutePath) }, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/ML-SKINS-PRO/files/dragon2017/assets/")
        Handler(Looper.getMainLooper()).postDelayed(InstallResultRunnable(result, this, 0), 2000)
    }
    fun getBinding() = _binding as FragmentDialogInstallBinding




    private fun loadNativeAds() {
        NativeAdHelper.loadNativeAd(requireContext(),startioSmallBinding as ItemAdNativeStartioSmallBinding, prefManagerCommon,"native_dialog",requireActivity(),this,getBinding().frameLayoutSmall,{},{})
        val context = requireContext()
        val activity = requireActivity()
        val nativeAdView = (admobBinding as ItemAdNativeAdmobListBinding).root
        val frameLayoutBig = getBinding().frameLayoutBig
        val startioBig = startioBigBinding as ItemAdNativeStartioBigBinding
        val pangle = pangleBinding as ItemAdNativePangleBinding
        val onFailed: () -> Unit = {}
        val onLoaded: () -> Unit = {}
        // The first enabled "native_dialog" entry picks the network for the big slot
        val adItem: AdItem = prefManagerCommon.getAdItems()?.firstOrNull { it.name == "native_dialog" } ?: return
        if (adItem.active != true) return
        if (adItem.admobId != "") {
            val failureCallback = AdmobFailureCallback(onFailed)
            val fallbackLoader = AdmobFallbackLoader(adItem, activity, this, frameLayoutBig, context, onFailed, onLoaded)
            val adLoader = AdLoader.Builder(context, adItem.admobId.toString())
                .forNativeAd(NativeAdLoadedListener(activity, this, nativeAdView, frameLayoutBig))
                .withAdListener(AdmobLoadCallbacks(failureCallback, fallbackLoader))
                .build()
            adLoader.loadAd(requestAdmob)
            return
        }
        if (adItem.maxId != "") {
            NativeAdLoader.loadMaxNativeAd(adItem, activity, this, frameLayoutBig, context, MaxFailureCallback(onFailed), MaxFallbackLoader(adItem, context, pangleNativeRequest, pangle, frameLayoutBig, onFailed, onLoaded))
            return
        }
        if (adItem.pangleId != "") {
            val failureCallback = PangleFailureCallback(onFailed)
            val fallbackLoader = PangleFallbackLoader(adItem, context, startioBig, frameLayoutBig, onFailed, onLoaded)
            PAGNativeAd.loadAd(adItem.pangleId.toString(), pangleNativeRequest, PangleNativeAdListener(fallbackLoader, pangle, frameLayoutBig, failureCallback))
            return
        }
        if (adItem.startIoId != "") {
            NativeAdLoader.loadStartIoBigAd(context, startioBig, frameLayoutBig, StartIoFailureCallback(onFailed), StartIoLoadedCallback(onLoaded))
            return
        }
    }

}
