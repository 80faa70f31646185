// Stand-in for the Pangle SDK's native request (see stubs/com/bytedance/sdk/openadsdk/api/init/PAGSdk.kt).
package com.bytedance.sdk.openadsdk.api.nativeAd

class PAGNativeRequest
