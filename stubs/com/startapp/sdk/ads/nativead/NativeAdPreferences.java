// Stand-in for the Start.io SDK (see com/startapp/sdk/adsbase/StartAppSDK.kt): every load ends in
// its failure (no fill) callback on the main thread; nothing is ever shown.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    public NativeAdPreferences setAdsNumber(int count) { return this; }
    public NativeAdPreferences setAutoBitmapDownload(boolean enabled) { return this; }
    public NativeAdPreferences setPrimaryImageSize(int size) { return this; }
}
