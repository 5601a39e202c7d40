/*
 * com.facebook.ads interstitial listener that MainActivity uses to open a category after an ad.
 * Five callbacks are empty. onInterstitialDismissed alone starts the next screen and loads the
 * next ad.
 */
package app.status.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.quaritor.partiiicle.staatussmaker.CategoryDataActivity;
import com.quaritor.partiiicle.staatussmaker.MainActivity;

public class CategoryLaunchListener implements InterstitialAdListener {
  /**
   * The MainActivity that supplies chosenCategory and owns fbAdPreload. Both are read when the ad
   * is dismissed, not when this listener is built, so the latest choice is the one sent.
   */
  public final MainActivity activity;

  public CategoryLaunchListener(final MainActivity activity) {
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

  /**
   * After the interstitial closes, opens CategoryDataActivity with chosenCategory as the
   * categoryObject extra, then reloads fbAdPreload so it can be shown again.
   */
  @Override
  public void onInterstitialDismissed(final Ad ad) {
      final Intent intent = new Intent(activity, CategoryDataActivity.class);
      // The key categoryObject must match the key that CategoryDataActivity reads. chosenCategory
      // must be of a type Intent.putExtra accepts.
      intent.putExtra("categoryObject", activity.chosenCategory);
      activity.startActivity(intent);
      activity.fbAdPreload.loadAd();
    }
}
