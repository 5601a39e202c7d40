// Stand-in (stubs/) for the option picker view library that VideoMakingActivity's code calls (its
// type is not named there): a row of option views, one of them marked selected.
package lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class OptionPicker extends LinearLayout {
    public OptionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelected(int index, boolean selected) {
        getChildAt(index).setSelected(selected);
    }
}
