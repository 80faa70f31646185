// Stand-in for the AdMob SDK (see com/google/android/gms/ads/MobileAds.kt): every load ends in
// its failure (no fill) callback on the main thread; nothing is ever shown.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }

    static LoadAdError noFill() { return new LoadAdError(3, "No fill.", "com.google.android.gms.ads"); }

    /** Runs a failure callback on the main thread, as the SDK does. */
    public static void post(Runnable callback) { new Handler(Looper.getMainLooper()).post(callback); }

    public static LoadAdError noFillError() { return noFill(); }
}
