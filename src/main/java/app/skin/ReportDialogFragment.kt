/*
 * A non-cancelable dialog lets the user pick a reason for reporting a script, shows a native ad,
 * and sends the report. Nested listener classes hold the fragment and write to its reportType or
 * call its methods. The report is a map of form parts that goes to the view model's data source;
 * the result stream runs on the IO dispatcher and is observed as LiveData for as long as the view
 * lives. Both bindings exist only between onCreateView and onDestroyView.
 */
package app.skin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.asLiveData
import ads2.NativeAdHelper
import app.base.BaseFragment
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioSmallBinding
import id.mecha.mlskinstoolpro.databinding.FragmentDialogReportBinding
import id.mecha.mlskinstoolpro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.scripts.ScriptModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.commons.PrefManager
import app.commons.data.pushMonitor
import app.dispatch.MultiTaskHandler
import app.viewmodel3.CommonsQuaternaryViewModel
import com.google.android.gms.ads.AdRequest
import okhttp3.RequestBody
import util.FormUtils

class ReportDialogFragment(val callback:()->Unit): BaseFragment() {
    private var script:ScriptModel? = null
    private var binding: FragmentDialogReportBinding? = null
    private var adBinding: ItemAdNativeStartioSmallBinding? = null
    val adRequest: AdRequest by inject()
    val interstitialRequest: PAGInterstitialRequest by inject()
    val prefManagerCommon: PrefManager by inject()
    private val viewModel: CommonsQuaternaryViewModel by viewModel()
    /**
     * Holds the reason chosen in RadioCheckListener. Until a radio button is checked, sendReport
     * sends the initial value.
     */
    @JvmField
    var reportType = ""
    /**
     * MultiTaskHandler's report branch: Loading shows the progress, Success thanks, closes the
     * dialog and runs the callback, Error shows the message and gives the button back.
     */
    private val resultObserver = MultiTaskHandler(this)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogReportBinding.inflate(inflater, container, false)
        // Inflated without being attached; NativeAdHelper receives it to place the ad in
        // frameLayout.
        adBinding = ItemAdNativeStartioSmallBinding.inflate(inflater,container,false)
        return getBinding().root
    }
    override fun onDialogHidden() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both bindings releases the views; getBinding called after this throws on the
        // null cast.
        binding = null
        adBinding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the dialog, so only btnCancel or a
        // successful report does.
        isCancelable = false
        // The dialog may open without a script, but sendReport dereferences it with !!, so callers
        // must put a script under "SCRIPT".
        script = arguments?.getParcelable("SCRIPT")
        getBinding().run {
            // Loads the ad under the "native_dialog" key; both result callbacks are left empty.
            NativeAdHelper.loadNativeAd(requireContext(),
                adBinding as ItemAdNativeStartioSmallBinding,
                prefManagerCommon,"native_dialog",requireActivity(),this@ReportDialogFragment,frameLayout, {
                    }, {
                    })
            radioGrup.setOnCheckedChangeListener(app.skin.RadioCheckListener(this@ReportDialogFragment))
            // One listener class serves both buttons, and the action code picks the behaviour.
            btnReport.setOnClickListener(app.skin.ReportClickListener(this@ReportDialogFragment, 0))
            btnCancel.setOnClickListener(app.skin.ReportClickListener(this@ReportDialogFragment, 1))
        }
    }
    // action 0 sends the report, action 1 closes the dialog
    class ReportClickListener(private val dialog:ReportDialogFragment, private val action: Int): View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.run {
                when (action) {
                    // Reads reportType at click time, so the latest radio choice is sent.
                    0 -> sendReport(reportType)
                    1 -> dismiss()
                }
            }
        }
    }
    class RadioCheckListener(private val dialog:ReportDialogFragment): RadioGroup.OnCheckedChangeListener {
        @SuppressLint("NonConstantResourceId")
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            dialog.run {
                when (checkedId) {
                    // Any other checked id leaves reportType as it was.
                    R.id.rbCrash -> reportType = ScriptStates.REASON_CRASH
                    R.id.rbApply -> reportType = ScriptStates.REASON_APPLY
                    R.id.rbDownload -> reportType = ScriptStates.REASON_DOWNLOAD
                }
            }
        }
    }
    fun getBinding() = binding as FragmentDialogReportBinding
    fun sendReport(type:String){
        // Keys are the form field names, and each value is wrapped as a request body part.
        val result = hashMapOf<String,RequestBody>()
        result["type"] = FormUtils.toPart(type)
        result["device"] = FormUtils.toPart(FormUtils.deviceModel())
        // Joins the base files path from preferences with the script's fileUrl; a base of files/
        // and a fileUrl of a.zip give files/a.zip.
        result["script_url"] = FormUtils.toPart(prefManagerCommon.getBaseFiles() + script?.fileUrl!!)
        result["script_name"] = FormUtils.toPart(script!!.name!!)
        result["message"] = FormUtils.toPart("error")
        // Each call starts a new flow and adds a new observer tied to viewLifecycleOwner, so
        // results stop arriving once the view is destroyed.
        viewModel.commonsDataSource.pushMonitor(result)
            .flowOn(Dispatchers.IO)
            .asLiveData()
            .observe(viewLifecycleOwner,resultObserver)
    }
}
