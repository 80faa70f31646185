// Stand-in for the AdMob SDK (see com/google/android/gms/ads/MobileAds.kt): every load ends in
// its failure (no fill) callback on the main thread; nothing is ever shown.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {}
    public void onAdFailedToLoad(LoadAdError adError) {}
}
