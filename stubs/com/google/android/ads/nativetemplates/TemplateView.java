// Stand-in (stubs/) for AdMob's native template view: a plain frame that would show the ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.d.b.c.a.u.j_2;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad; the library's view fills its layout from it.
     */
    public void setNativeAd(j_2 nativeAd) {
    }
}
