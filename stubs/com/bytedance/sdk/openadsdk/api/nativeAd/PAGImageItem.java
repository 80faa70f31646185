// Stand-in for the Pangle SDK (see com/bytedance/sdk/openadsdk/api/init/PAGSdk.kt): every load
// ends in its failure (no fill) callback on the main thread; nothing is ever shown.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGImageItem {
    String getImageUrl();
}
