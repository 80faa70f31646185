/*
 * Fills a Pangle native ad layout from the loaded ad data and shows it in the host container. On
 * failure it logs the message and calls the error callback instead. On success the views are
 * filled first, then the loading state is cleared, the success callback runs and the ad root
 * replaces the container's children.
 */
package ads2

import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import app.ui.ActionClickListener
import app.util3.ViewHelper
import app.util3.loadImage
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener

class PangleNativeAdListener(
    private val errorCallback: () -> Unit,
    private val binding: ItemPangleAdBinding,
    private val container: FrameLayout,
    private val successCallback: () -> Unit
) : PAGNativeAdLoadListener {

    override fun onAdLoaded(ad: PAGNativeAd) {
        val data = ad.nativeAdData
        // Assign values from the native ad to the views
        binding.tvTitle.text = data.title
        binding.tvDescription.text = data.description
        binding.imgIcon.loadImage(data.icon.imageUrl)
        // A null or zero-length button text falls back to "download".
        binding.btnAction.text = if (TextUtils.isEmpty(data.buttonText)) "download" else data.buttonText
        // A repeat load into the same binding replaces the earlier media view.
        binding.mediaContainer.removeAllViews()
        binding.mediaContainer.addView(data.mediaView)

        // Set action button click listener
        binding.btnAction.setOnClickListener(ActionClickListener(binding))

        ViewHelper.hideLoading(container)
        successCallback()
        // Clearing first detaches the root if an earlier load already added it, so addView does
        // not fail on a view that still has a parent.
        container.removeAllViews()
        container.addView(binding.root)
    }

    override fun onError(code: Int, message: String) {
        Log.e("setupAdPangleBig", message)
        // The error path leaves the container and its loading state untouched.
        errorCallback()
    }
}
