/*
 * Subclass of e.d.b.c.a.c_2 that ends the splash screen. r, which receives an error code, and q
 * each start StartActivity with no transition and finish SplashActivity, so the splash moves on
 * whether it gets r or q.
 */
package app.status.listeners;

import android.content.Intent;

import com.quaritor.partiiicle.staatussmaker.SplashActivity;
import com.quaritor.partiiicle.staatussmaker.StartActivity;

public class SplashAdListener extends e.d.b.c.a.c_2 {
  public final SplashActivity activity;

  public SplashAdListener(final SplashActivity activity) {
      this.activity = activity;
    }

  @Override
  public void r(final int errCode) {
      final Intent intent = new Intent(activity, StartActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      activity.startActivity(intent);
      // finish takes the splash off the back stack, so pressing back in StartActivity does not
      // return to it.
      activity.finish();
    }

  @Override
  public void q() {
      final Intent intent = new Intent(activity, StartActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      activity.startActivity(intent);
      activity.finish();
    }

  @Override
  public void B() {
      // B calls f on the admobInterstitialAd; C and z do nothing.
      activity.admobInterstitialAd.f();
    }

  @Override
  public void C() {
    }

  @Override
  public void z() {
    }
}
