// Stand-in for the Pangle SDK (see com/bytedance/sdk/openadsdk/api/init/PAGSdk.kt): every load
// ends in its failure (no fill) callback on the main thread; nothing is ever shown.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGNoFill;

public abstract class PAGNativeAd {
    public abstract PAGNativeAdData getNativeAdData();

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        PAGNoFill.post(() -> listener.onError(PAGNoFill.CODE, PAGNoFill.MESSAGE));
    }
}
