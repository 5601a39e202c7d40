/*
 * Moves from PlayVideoActivity to VideoMakingActivity once the Facebook interstitial is dismissed,
 * passes the video along as JSON, and closes the current screen. Every other ad event is left
 * empty.
 */
package app.status.listeners;

import android.content.Intent;

import com.google.gson.Gson;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;
import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

public class PlayVideoInterstitialListener implements InterstitialAdListener {

    public final PlayVideoActivity activity;

    public PlayVideoInterstitialListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // fromBackground is always false on this route. The video travels under video_object in
        // the form Gson().toJson produces.
        final Intent intent = new Intent(activity, VideoMakingActivity.class);
        intent.putExtra("fromBackground", false);
        intent.putExtra("video_object", new Gson().toJson(activity.video));
        activity.startActivity(intent);
        // finish() removes PlayVideoActivity, so pressing back in VideoMakingActivity does not
        // return here.
        activity.finish();

        // loadAd is called after finish(), on the ad object the finishing activity still holds.
        activity.fbInterstitialAd.loadAd();
    }

    /**
     * Load errors are ignored, so this listener starts VideoMakingActivity only after an ad has
     * been shown and dismissed.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
