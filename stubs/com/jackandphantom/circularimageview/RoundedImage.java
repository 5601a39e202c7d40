// Stand-in (stubs/) for the rounded image view library: a plain ImageView.
package com.jackandphantom.circularimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImage extends ImageView {
    public RoundedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
