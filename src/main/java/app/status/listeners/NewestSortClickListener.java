/*
 * Sort-popup click for newest. The same string goes into MainActivity's selectedCategory and into
 * loadVideos, with false first, so the two stay in step, and then popupWindow closes.
 */
package app.status.listeners;

import android.view.View;

import com.quaritor.partiiicle.staatussmaker.MainActivity;

public class NewestSortClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public NewestSortClickListener(final MainActivity activity) {
      this.activity = activity;
    }

  @Override
  public void onClick(final View filterNewestView) {
      activity.selectedCategory = "newest";
      activity.loadVideos(false, "newest");
      activity.popupWindow.dismiss();
    }
}
