/*
 * com.facebook.ads interstitial listener for MyVideosActivity whose one active callback is
 * onInterstitialDismissed. It reads the activity's lastActionCode to decide where the user goes
 * once the ad closes.
 */
package app.status.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.quaritor.partiiicle.staatussmaker.MainActivity;
import com.quaritor.partiiicle.staatussmaker.MyVideosActivity;
import com.quaritor.partiiicle.staatussmaker.PlayMyVideoActivity;

public class MyVideosInterstitialListener implements InterstitialAdListener {
  /**
   * Read at dismissal for lastActionCode, selectedVideo and fbInterstitialAd; set once, in the
   * constructor.
   */
  public final MyVideosActivity activity;
  public MyVideosInterstitialListener(final MyVideosActivity activity) {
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
      // lastActionCode 1 plays the selected file in PlayMyVideoActivity, and 2 returns to
      // MainActivity and finishes this screen. Both reload fbInterstitialAd; other values do nothing.
      if (activity.lastActionCode == 1) {
          final Intent intent = new Intent(activity, PlayMyVideoActivity.class);
          // Only the path string is passed, under videoFilePath. selectedVideo must be non-null
          // when lastActionCode is 1, or reading path throws NullPointerException.
          intent.putExtra("videoFilePath", activity.selectedVideo.path);
          activity.startActivity(intent);
          activity.fbInterstitialAd.loadAd();
        }

      // These are two separate ifs, not an else-if. Neither branch changes lastActionCode, so a
      // given value matches at most one of them.
      if (activity.lastActionCode == 2) {
          final Intent intent = new Intent(activity, MainActivity.class);
          activity.startActivity(intent);
          // finish takes MyVideosActivity off the back stack, so pressing back in MainActivity
          // does not return to this list.
          activity.finish();
          activity.fbInterstitialAd.loadAd();
        }
    }
}
