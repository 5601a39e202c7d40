/*
 * Sort-popup click for random. The same string goes into MainActivity's selectedCategory and into
 * loadVideos, with false first, so the two stay in step, and then popupWindow closes.
 */
package app.status.listeners;

import android.view.View;

import com.quaritor.partiiicle.staatussmaker.MainActivity;

public class RandomSortClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public RandomSortClickListener(final MainActivity activity) {
      this.activity = activity;
    }

  @Override
  public void onClick(final View filterRandomView) {
      activity.selectedCategory = "random";
      activity.loadVideos(false, "random");
      activity.popupWindow.dismiss();
    }
}
