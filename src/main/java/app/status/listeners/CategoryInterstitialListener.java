/*
 * com.facebook.ads interstitial listener for CategoryDataActivity. Five callbacks are empty, and
 * onInterstitialDismissed alone acts: once the ad closes, it opens PlayVideoActivity for the
 * activity's selectedVideo and loads the activity's interstitialAd again.
 */
package app.status.listeners;

import android.content.Intent;

import com.google.gson.Gson;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.quaritor.partiiicle.staatussmaker.CategoryDataActivity;
import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

public class CategoryInterstitialListener implements InterstitialAdListener {
  public final CategoryDataActivity activity;

  public CategoryInterstitialListener(final CategoryDataActivity activity) {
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
      // CLEAR_TOP reuses a PlayVideoActivity that is already in the task by closing whatever sits
      // above it, so repeated dismissals do not pile up players.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      // The selected video travels as the string that toJson returns, under the video_object extra.
      final Gson gson = new Gson();
      final String json = gson.toJson(activity.selectedVideo);
      intent.putExtra("video_object", json);
      activity.startActivity(intent);
      // This runs after startActivity, so the next ad starts loading while the player opens, and a
      // later show on this screen has an ad ready.
      activity.interstitialAd.loadAd();
    }
}
