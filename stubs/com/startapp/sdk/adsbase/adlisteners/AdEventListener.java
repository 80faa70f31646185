// Stand-in for the Start.io SDK (see com/startapp/sdk/adsbase/StartAppSDK.kt): every load ends in
// its failure (no fill) callback on the main thread; nothing is ever shown.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);
    void onFailedToReceiveAd(Ad ad);
}
