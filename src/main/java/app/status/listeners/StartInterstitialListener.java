/*
 * com.facebook.ads interstitial listener for StartActivity. Five callbacks are empty.
 * onInterstitialDismissed picks the next screen from lastActionCode once the ad closes.
 */
package app.status.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.quaritor.partiiicle.staatussmaker.MainActivity;
import com.quaritor.partiiicle.staatussmaker.MyVideosActivity;
import com.quaritor.partiiicle.staatussmaker.StartActivity;

public class StartInterstitialListener implements InterstitialAdListener {
  public final StartActivity activity;


  public StartInterstitialListener(final StartActivity activity) {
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
      // Reads lastActionCode, a different field from the actionCode that StartAdListener reads. 1
      // opens MainActivity and 2 opens MyVideosActivity, and each reloads interstitialAd
      // afterwards. Any other value does nothing, not even the reload.
      if (activity.lastActionCode == 1) {
          final Intent intent = new Intent(activity, MainActivity.class);
          activity.startActivity(intent);
          activity.interstitialAd.loadAd();
        }

      if (activity.lastActionCode == 2) {
          final Intent intent = new Intent(activity, MyVideosActivity.class);
          activity.startActivity(intent);
          activity.interstitialAd.loadAd();
        }
    }
}
