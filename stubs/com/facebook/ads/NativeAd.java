// Stand-in (stubs/) for the Facebook Audience Network SDK's native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends AdBase {
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always empty here; the SDK returns the loaded ad's advertiser name.
     */
    public String getAdvertiserName() {
        return "";
    }
}
