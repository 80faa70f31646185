// Stand-in for the AppLovin MAX SDK (see com/applovin/sdk/AppLovinSdk.kt): every load ends in
// its failure callback on the main thread; no ad is ever ready.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {}
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {}
}
