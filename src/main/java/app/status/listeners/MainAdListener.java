/*
 * Subclass of e.d.b.c.a.c_2 for MainActivity's video list. r and B are empty. q opens
 * PlayVideoActivity with selectedVideo, turned into a string by Gson, under video_object.
 */
package app.status.listeners;

import android.content.Intent;

import com.google.gson.Gson;

import com.quaritor.partiiicle.staatussmaker.MainActivity;
import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

public class MainAdListener extends e.d.b.c.a.c_2 {
  public final MainActivity activity;

  public MainAdListener(final MainActivity activity) {
      this.activity = activity;
    }

  @Override
  public void r(final int errCode) {
    }

  @Override
  public void q() {
      final Intent intent = new Intent(activity, PlayVideoActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      final Gson gson = new Gson();
      final String json = gson.toJson(activity.selectedVideo);
      intent.putExtra("video_object", json);
      activity.startActivity(intent);
      // This is called only after startActivity, so the request for the next interstitial begins
      // as the player screen opens.
      activity.requestAdmobInterstitial();
    }

  @Override
  public void B() {
    }
}
