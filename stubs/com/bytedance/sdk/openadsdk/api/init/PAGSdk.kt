// Stand-in for the Pangle SDK, which no registry here serves: initialisation succeeds at once; no
// ad is ever served.
package com.bytedance.sdk.openadsdk.api.init

import android.content.Context

object PAGSdk {
    interface PAGInitCallback {
        fun success()
        fun fail(code: Int, message: String)
    }

    @JvmStatic
    fun init(context: Context, config: PAGConfig, callback: PAGInitCallback) {
        callback.success()
    }
}

class PAGConfig private constructor(val appId: String?, val debugLog: Boolean) {
    class Builder {
        private var appId: String? = null
        private var debugLog = false
        fun appId(id: String) = apply { appId = id }
        fun debugLog(enabled: Boolean) = apply { debugLog = enabled }
        fun build() = PAGConfig(appId, debugLog)
    }
}
