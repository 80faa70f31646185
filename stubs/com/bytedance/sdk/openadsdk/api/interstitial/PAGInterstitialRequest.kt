// Stand-in for the Pangle SDK's interstitial request (see stubs/com/bytedance/sdk/openadsdk/api/init/PAGSdk.kt).
package com.bytedance.sdk.openadsdk.api.interstitial

class PAGInterstitialRequest
