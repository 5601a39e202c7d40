/*
 * Moves from PlayVideoActivity to VideoMakingActivity when q() runs, then asks the activity for a
 * new AdMob interstitial.
 */
package app.status.listeners;

import android.content.Intent;

import com.google.gson.Gson;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;
import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

public class PlayVideoNavigationListener extends e.d.b.c.a.c_2 {

    public final PlayVideoActivity activity;

    public PlayVideoNavigationListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the same extras as PlayVideoInterstitialListener, then calls requestAdmobInterstitial
     * after finish().
     */
    @Override
    public void q() {
        final Intent intent = new Intent(activity, VideoMakingActivity.class);
        intent.putExtra("fromBackground", false);
        // VideoMakingActivity receives the video only as this JSON string.
        intent.putExtra("video_object", new Gson().toJson(activity.video));
        activity.startActivity(intent);
        // finish() runs before the ad request, so the request comes from an activity that is
        // already finishing.
        activity.finish();
        activity.requestAdmobInterstitial();
    }

    /**
     * r and B do nothing, so only q() leaves this screen.
     */
    @Override
    public void r(int errorCode) {

    }

    @Override
    public void B() {

    }

}
