/*
 * Returns from VideoPreviewActivity to MainActivity when q() runs, using the same flags as
 * VideoPreviewInterstitialListener, and calls requestAdmobInterstitial after finish().
 */
package app.status.listeners;

import android.content.Intent;

import com.quaritor.partiiicle.staatussmaker.MainActivity;
import com.quaritor.partiiicle.staatussmaker.VideoPreviewActivity;

public class VideoPreviewNavigationListener extends e.d.b.c.a.c_2 {

    public final VideoPreviewActivity activity;

    public VideoPreviewNavigationListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        final Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
        activity.requestAdmobInterstitial();
    }

    /**
     * r and B are empty, so a call to either one leaves the user on the preview screen.
     */
    @Override
    public void r(int errorCode) {

    }

    @Override
    public void B() {

    }

}
