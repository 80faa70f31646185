// Stand-in for the AppLovin MAX SDK (see com/applovin/sdk/AppLovinSdk.kt): every load ends in
// its failure callback on the main thread; no ad is ever ready.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public interface MaxError {
    int getCode();

    String getMessage();

    /** The error of every load, posted to the main thread as the SDK does. */
    MaxError NO_FILL = new MaxError() {
        public int getCode() { return 204; }
        public String getMessage() { return "No fill"; }
        public String toString() { return "MaxError(code=204, message=No fill)"; }
    };

    static void post(Runnable callback) { new Handler(Looper.getMainLooper()).post(callback); }
}
