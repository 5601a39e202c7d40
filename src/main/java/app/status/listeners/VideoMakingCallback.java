/*
 * Implements e.d.b.c.a.x.c_2 for VideoMakingActivity; the constructor keeps nothing, and a ignores
 * its reward argument.
 */
package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

public class VideoMakingCallback implements e.d.b.c.a.x.c_2 {
  public VideoMakingCallback(final VideoMakingActivity activity) {
    }

  @Override
  public void a(final e.d.b.c.a.x.b reward) {
    }
}
