// Stand-in for the AppLovin MAX SDK (see com/applovin/sdk/AppLovinSdk.kt): every load ends in
// its failure callback on the main thread; no ad is ever ready.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) { super(context); }
}
