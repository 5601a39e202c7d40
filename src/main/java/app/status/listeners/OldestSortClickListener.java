/*
 * Sort-popup click for oldest. The same string goes into MainActivity's selectedCategory and into
 * loadVideos, with false first, so the two stay in step, and then popupWindow closes.
 */
package app.status.listeners;

import android.view.View;

import com.quaritor.partiiicle.staatussmaker.MainActivity;

public class OldestSortClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public OldestSortClickListener(final MainActivity activity) {
      this.activity = activity;
    }

  @Override
  public void onClick(final View filterOldestView) {
      activity.selectedCategory = "oldest";
      activity.loadVideos(false, "oldest");
      activity.popupWindow.dismiss();
    }
}
