/*
 * Deferred Pangle native ad request. When invoked with a non-empty pangleNative id, it loads using
 * the given request and a PangleNativeAdListener that places the filled binding into the layout.
 * An empty id makes the call do nothing, so neither callback runs.
 */
package ads2

import android.content.Context
import android.widget.FrameLayout
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import model.AdItem

class PangleLoadTask(
    private val config: AdItem,
    private val context: Context,
    private val request: PAGNativeRequest,
    private val binding: ItemPangleAdBinding,
    private val layout: FrameLayout,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (config.pangleNative != "") {
            // The success and error lambdas forward to this task's callbacks, so the caller's
            // lambdas run at result time.
            PAGNativeAd.loadAd(
                config.pangleNative.toString(),
                request,
                PangleNativeAdListener(
                    errorCallback = { onFailed() },
                    binding,
                    layout,
                    successCallback = { onLoaded() }
                )
            )
        }
    }
}
