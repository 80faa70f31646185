// Stand-in for the Start.io SDK (see com/startapp/sdk/adsbase/StartAppSDK.kt): every load ends in
// its failure (no fill) callback on the main thread; nothing is ever shown.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import java.util.ArrayList;

public class StartAppNativeAd {
    public StartAppNativeAd(Context context) {}

    public void setPreferences(NativeAdPreferences preferences) {}

    public boolean loadAd(AdEventListener listener) {
        Ad ad = new Ad("no fill");
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(ad));
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() { return new ArrayList<>(); }
}
