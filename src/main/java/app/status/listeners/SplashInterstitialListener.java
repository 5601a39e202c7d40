/*
 * com.facebook.ads interstitial listener that drives the end of SplashActivity. A loaded ad is
 * shown at once, and either an error or the ad's dismissal starts StartActivity without animation
 * and finishes the splash.
 */
package app.status.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.quaritor.partiiicle.staatussmaker.SplashActivity;
import com.quaritor.partiiicle.staatussmaker.StartActivity;

public class SplashInterstitialListener implements InterstitialAdListener {
  public final SplashActivity activity;

  public SplashInterstitialListener(final SplashActivity activity) {
      this.activity = activity;
    }

  @Override
  public void onAdLoaded(final Ad ad) {
      // Shows as soon as loading ends; activity.interstitialAd must already hold the ad this
      // listener was attached to.
      activity.interstitialAd.show();
    }

  @Override
  public void onError(final Ad ad, final AdError adError) {
      // An error still takes the user to StartActivity, so a failed ad does not hold the splash
      // open.
      final Intent intent = new Intent(activity, StartActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      activity.startActivity(intent);
      activity.finish();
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
      final Intent intent = new Intent(activity, StartActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      activity.startActivity(intent);
      activity.finish();
    }
}
