package app.ads

import android.util.Log
import com.bytedance.sdk.openadsdk.api.init.PAGSdk

/** Notes the end of the Pangle initialisation that MyApp starts. */
class PagInitCallback : PAGSdk.PAGInitCallback {
    override fun success() {
        Log.d("PagInitCallback", "Pangle initialised")
    }

    override fun fail(code: Int, message: String) {
        Log.e("PagInitCallback", "Pangle failed: $code $message")
    }
}
