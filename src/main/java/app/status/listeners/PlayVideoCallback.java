package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * Keeps the PlayVideoActivity it was built for and adds no methods of its own.
 */
public class PlayVideoCallback implements e.c.c_2 {
  public final PlayVideoActivity activity;

  public PlayVideoCallback(final PlayVideoActivity activity) {
      this.activity = activity;
    }
}
