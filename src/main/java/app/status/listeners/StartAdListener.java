/*
 * Subclass of e.d.b.c.a.c_2 for StartActivity. r and B are empty. q reads actionCode to choose the
 * next screen: 1 opens MainActivity and 2 opens MyVideosActivity.
 */
package app.status.listeners;

import android.content.Intent;

import com.quaritor.partiiicle.staatussmaker.MainActivity;
import com.quaritor.partiiicle.staatussmaker.MyVideosActivity;
import com.quaritor.partiiicle.staatussmaker.StartActivity;

public class StartAdListener extends e.d.b.c.a.c_2 {
  public final StartActivity activity;

  public StartAdListener(final StartActivity activity) {
      this.activity = activity;
    }

  @Override
  public void r(final int errCode) {
    }

  @Override
  public void q() {
      // Any other actionCode starts nothing and does not call requestAdmobInterstitial.
      if (activity.actionCode == 1) {
          final Intent intent = new Intent(activity, MainActivity.class);
          activity.startActivity(intent);
          // Both branches call requestAdmobInterstitial after starting the next screen.
          activity.requestAdmobInterstitial();
        }

      if (activity.actionCode == 2) {
          final Intent intent = new Intent(activity, MyVideosActivity.class);
          activity.startActivity(intent);
          activity.requestAdmobInterstitial();
        }
    }

  @Override
  public void B() {
    }
}
