/*
 * Subclass of e.d.b.c.a.c_2 that MainActivity uses to move from a chosen category to
 * CategoryDataActivity once the ad is done.
 */
package app.status.listeners;

import android.content.Intent;

import com.quaritor.partiiicle.staatussmaker.CategoryDataActivity;
import com.quaritor.partiiicle.staatussmaker.MainActivity;

public class MainCategoryAdListener extends e.d.b.c.a.c_2 {
  public final MainActivity activity;

  public MainCategoryAdListener(final MainActivity activity) {
      this.activity = activity;
    }

  @Override
  public void r(final int errCode) {
    }

  /**
   * q opens CategoryDataActivity with chosenCategory as categoryObject, then calls requestAdPreload;
   * r and B do nothing.
   */
  @Override
  public void q() {
      final Intent intent = new Intent(activity, CategoryDataActivity.class);
      // chosenCategory is read when q runs, so it holds the last category picked on MainActivity
      // before the ad ended.
      intent.putExtra("categoryObject", activity.chosenCategory);
      activity.startActivity(intent);
      activity.requestAdPreload();
    }

  @Override
  public void B() {
    }
}
