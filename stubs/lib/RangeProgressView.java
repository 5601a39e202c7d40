// Stand-in (stubs/) for the download progress view library that PlayVideoActivity's code calls
// (its type is not named there): a horizontal ProgressBar with a range and an animated move.
package lib;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RangeProgressView extends ProgressBar {
    public RangeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressRange(int min, int max) {
        setMin(min);
        setMax(max);
    }

    /**
     * Moves the progress from one value to another over durationMs; 0 moves it at once.
     */
    public void animateProgress(int durationMs, int from, int to) {
        ObjectAnimator.ofInt(this, "progress", from, to).setDuration(durationMs).start();
    }
}
