// Stand-in for the Pangle SDK's app-open request (see stubs/com/bytedance/sdk/openadsdk/api/init/PAGSdk.kt).
package com.bytedance.sdk.openadsdk.api.open

class PAGAppOpenRequest {
    var timeout = 0
        private set

    fun setTimeout(millis: Int) {
        timeout = millis
    }
}
