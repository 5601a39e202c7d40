// Stand-in (stubs/) for the Facebook Audience Network SDK: what its ads share. No ad ever fills: loadAd() reports
// "No fill" (1001) to the listener later on the main looper, never inside the call.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdBase implements Ad {
    public AdListener listener;

    public boolean isAdLoaded() {
        return false;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(AdBase.this, new AdError(1001, "No fill"));
                }
            }
        });
    }
}
