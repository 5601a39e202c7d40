/*
 * Opens the next screen from MyVideosActivity when q() runs, choosing by actionCode, so the
 * activity must set that code before q() is called. Code 1 opens PlayMyVideoActivity for
 * selectedVideo and leaves this activity on the back stack. Code 2 returns to MainActivity and
 * finishes this activity. Both routes then call requestAdmobInterstitial.
 */
package app.status.listeners;

import android.content.Intent;

import com.quaritor.partiiicle.staatussmaker.MainActivity;
import com.quaritor.partiiicle.staatussmaker.MyVideosActivity;
import com.quaritor.partiiicle.staatussmaker.PlayMyVideoActivity;

/**
 * Routes the user after the ad callback q(), depending on actionCode. Any value other than 1 or 2
 * does nothing.
 */
public class MyVideosNavigationListener extends e.d.b.c.a.c_2 {

    public final MyVideosActivity activity;

    public MyVideosNavigationListener(MyVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        if (activity.actionCode == 1) {
            final Intent intent = new Intent(activity, PlayMyVideoActivity.class);
            intent.putExtra("videoFilePath", activity.selectedVideo.path);
            activity.startActivity(intent);
            activity.requestAdmobInterstitial();
        }

        if (activity.actionCode == 2) {
            final Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            activity.requestAdmobInterstitial();
        }
    }

    /**
     * r and B are empty, so neither of them navigates anywhere.
     */
    @Override
    public void r(int errorCode) {

    }

    @Override
    public void B() {

    }

}
