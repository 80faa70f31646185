// Stand-in for the Start.io SDK (see com/startapp/sdk/adsbase/StartAppSDK.kt): every load ends in
// its failure (no fill) callback on the main thread; nothing is ever shown.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public interface NativeAdDetails {
    String getTitle();
    String getDescription();
    Bitmap getImageBitmap();
    Bitmap getSecondaryImageBitmap();
    void registerViewForInteraction(View view);
    boolean isApp();
}
