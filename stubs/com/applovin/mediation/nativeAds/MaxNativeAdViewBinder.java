// Stand-in for the AppLovin MAX SDK (see com/applovin/sdk/AppLovinSdk.kt): every load ends in
// its failure callback on the main thread; no ad is ever ready.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    private MaxNativeAdViewBinder() {}

    public static class Builder {
        public Builder(int layoutResId) {}
        public Builder setTitleTextViewId(int id) { return this; }
        public Builder setBodyTextViewId(int id) { return this; }
        public Builder setIconImageViewId(int id) { return this; }
        public Builder setMediaContentViewGroupId(int id) { return this; }
        public Builder setOptionsContentViewGroupId(int id) { return this; }
        public Builder setCallToActionButtonId(int id) { return this; }
        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(); }
    }
}
