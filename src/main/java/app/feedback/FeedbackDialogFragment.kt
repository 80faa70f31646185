/*
 * Sends the typed feedback to the backend's monitor endpoint and reports the outcome. Each tap on
 * send builds three text parts (type, device model, message) and passes them to pushMonitor on the
 * IO dispatcher. The result comes back as LiveData observed for the view's lifetime: Success
 * thanks the user, dismisses the dialog and then runs onSent, Error shows its message, and other
 * states are ignored. The binding exists only between onCreateView and onDestroyView.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.base.BaseFragment
import app.commons.data.pushMonitor
import app.resource.Resource
import app.viewmodel3.CommonsQuaternaryViewModel
import id.mecha.mlskinstoolpro.databinding.FragmentDialogFeedbackBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.koin.androidx.viewmodel.ext.android.viewModel
import okhttp3.RequestBody
import util.BrowserUtil.showMessage
import util.FormUtils

/** The More tab's feedback: the text goes to the backend's monitoring, as reports do. */
class FeedbackDialogFragment(private val onSent: () -> Unit) : BaseFragment() {
    /**
     * The view model is resolved through Koin and is used only for its commonsDataSource.
     */
    private val viewModel: CommonsQuaternaryViewModel by viewModel()
    private var binding: FragmentDialogFeedbackBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogFeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnCancel.setOnClickListener { dismiss() }
        // Every tap starts a new request with a new observer, so tapping twice sends the feedback
        // twice.
        binding!!.btnSend.setOnClickListener {
            val parts = hashMapOf<String, RequestBody>(
                "type" to FormUtils.toPart("feedback"),
                "device" to FormUtils.toPart(FormUtils.deviceModel()),
                "message" to FormUtils.toPart(binding!!.etFeedback.text.toString()),
            )
            // flowOn moves the upstream request off the main thread, and tying the observer to
            // viewLifecycleOwner stops delivery once the view is destroyed.
            viewModel.commonsDataSource.pushMonitor(parts).flowOn(Dispatchers.IO).asLiveData()
                .observe(viewLifecycleOwner, Observer { result ->
                    when (result) {
                        is Resource.Success -> {
                            showMessage(context, "success, thanks you..")
                            dismiss()
                            // onSent runs only after the dialog has been dismissed.
                            onSent()
                        }
                        is Resource.Error -> showMessage(context, result.message)
                        else -> {}
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! access after this point throws, so no listener may touch the binding once
        // the view is gone.
        binding = null
    }
}
