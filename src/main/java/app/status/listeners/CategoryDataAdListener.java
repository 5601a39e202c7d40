/*
 * Subclass of e.d.b.c.a.c_2 that CategoryDataActivity uses to move on to playback: r and B are
 * empty, and q sends the activity's selectedVideo to PlayVideoActivity and then asks the activity
 * for its next interstitial.
 */
package app.status.listeners;

import android.content.Intent;

import com.google.gson.Gson;

import com.quaritor.partiiicle.staatussmaker.CategoryDataActivity;
import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

public class CategoryDataAdListener extends e.d.b.c.a.c_2 {
  /**
   * The screen that q reads selectedVideo from and calls startActivity and
   * requestAdmobInterstitial on; it is set once, in the constructor.
   */
  public final CategoryDataActivity activity;

  public CategoryDataAdListener(final CategoryDataActivity activity) {
      this.activity = activity;
    }

  @Override
  public void r(final int errCode) {
    }

  @Override
  public void B() {
    }

  /**
   * q opens PlayVideoActivity with the selected video as a video_object string, then calls
   * requestAdmobInterstitial.
   */
  @Override
  public void q() {
      final Intent intent = new Intent(activity, PlayVideoActivity.class);
      // With CLEAR_TOP, if a PlayVideoActivity is already in the task, the activities above it are
      // closed instead of a second copy being stacked on top.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      final Gson gson = new Gson();
      final String json = gson.toJson(activity.selectedVideo);
      intent.putExtra("video_object", json);
      activity.startActivity(intent);
      activity.requestAdmobInterstitial();
    }
}
