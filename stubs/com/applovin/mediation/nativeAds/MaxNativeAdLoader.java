// Stand-in for the AppLovin MAX SDK (see com/applovin/sdk/AppLovinSdk.kt): every load ends in
// its failure callback on the main thread; no ad is ever ready.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        MaxError.post(() -> { if (listener != null) listener.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL); });
    }

    public void loadAd(MaxNativeAdView view) { loadAd(); }

    public void destroy(MaxAd ad) {}
}
