// Stand-in for the AdMob SDK (see com/google/android/gms/ads/MobileAds.kt): every load ends in
// its failure (no fill) callback on the main thread; nothing is ever shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
    public void onAdShowedFullScreenContent() {}
}
