// Stand-in for the Start.io SDK (see com/startapp/sdk/adsbase/StartAppSDK.kt): every load ends in
// its failure (no fill) callback on the main thread; nothing is ever shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public enum AdMode { AUTOMATIC, FULLPAGE, VIDEO, REWARDED_VIDEO }

    public static void showAd(Context context) {}
}
