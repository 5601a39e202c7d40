// Stand-in (stubs/) for the Facebook Audience Network SDK's interstitial ad; never loaded, so show() has nothing to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends AdBase {
    /**
     * Both arguments are ignored here; the SDK loads its ad by the placement id.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
    }
}
