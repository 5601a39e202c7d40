/*
 * com.facebook.ads interstitial listener for MainActivity's video list. Five callbacks are empty.
 * onInterstitialDismissed opens PlayVideoActivity with selectedVideo as a Gson string under
 * video_object, then reloads fbInterstitialAd.
 */
package app.status.listeners;

import android.content.Intent;

import com.google.gson.Gson;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.quaritor.partiiicle.staatussmaker.MainActivity;
import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

public class MainInterstitialListener implements InterstitialAdListener {
  public final MainActivity activity;


  public MainInterstitialListener(final MainActivity activity) {
      this.activity = activity;
    }

  @Override
  public void onAdLoaded(final Ad ad) {
    }

  @Override
  public void onError(final Ad ad, final AdError adError) {
    }

  @Override
  public void onAdClicked(final Ad ad) {
    }

  @Override
  public void onLoggingImpression(final Ad ad) {
    }

  @Override
  public void onInterstitialDisplayed(final Ad ad) {
    }

  @Override
  public void onInterstitialDismissed(final Ad ad) {
      final Intent intent = new Intent(activity, PlayVideoActivity.class);
      // CLEAR_TOP makes an existing PlayVideoActivity in the task come forward by closing the
      // activities above it, instead of a new copy being stacked.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      final Gson gson = new Gson();
      final String json = gson.toJson(activity.selectedVideo);
      intent.putExtra("video_object", json);
      activity.startActivity(intent);
      // The reload starts after the player is launched, so MainActivity's fbInterstitialAd has a
      // fresh ad for the next selection.
      activity.fbInterstitialAd.loadAd();
    }
}
