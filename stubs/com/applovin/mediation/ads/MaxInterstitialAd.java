// Stand-in for the AppLovin MAX SDK (see com/applovin/sdk/AppLovinSdk.kt): every load ends in
// its failure callback on the main thread; no ad is ever ready.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public boolean isReady() { return false; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd() {
        MaxError.post(() -> { if (listener != null) listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL); });
    }

    public void showAd() {}
}
