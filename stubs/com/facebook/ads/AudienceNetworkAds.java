// Stand-in (stubs/) for the Facebook Audience Network SDK's initializer: does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
