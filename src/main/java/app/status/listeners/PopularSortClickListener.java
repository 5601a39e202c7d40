/*
 * Sort-popup click for popular. The same string goes into MainActivity's selectedCategory and into
 * loadVideos, with false first, so the two stay in step, and then popupWindow closes.
 */
package app.status.listeners;

import android.view.View;

import com.quaritor.partiiicle.staatussmaker.MainActivity;

public class PopularSortClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public PopularSortClickListener(final MainActivity activity) {
      this.activity = activity;
    }

  @Override
  public void onClick(final View filterPopularView) {
      activity.selectedCategory = "popular";
      activity.loadVideos(false, "popular");
      activity.popupWindow.dismiss();
    }
}
