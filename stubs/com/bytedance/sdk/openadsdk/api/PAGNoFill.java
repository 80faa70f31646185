// Stand-in for the Pangle SDK (see com/bytedance/sdk/openadsdk/api/init/PAGSdk.kt): every load
// ends in its failure (no fill) callback on the main thread; nothing is ever shown.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

public final class PAGNoFill {
    public static final int CODE = 20001;
    public static final String MESSAGE = "no fill";

    private PAGNoFill() {}

    public static void post(Runnable callback) { new Handler(Looper.getMainLooper()).post(callback); }
}
