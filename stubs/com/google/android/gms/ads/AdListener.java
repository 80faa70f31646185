// Stand-in for the AdMob SDK (see com/google/android/gms/ads/MobileAds.kt): every load ends in
// its failure (no fill) callback on the main thread; nothing is ever shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdClosed() {}
    public void onAdClicked() {}
}
