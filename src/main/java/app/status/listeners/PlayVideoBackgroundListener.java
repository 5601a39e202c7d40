package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * The constructor drops the activity. A paused download changes nothing on screen.
 */
public class PlayVideoBackgroundListener implements e.c.b {
    public PlayVideoBackgroundListener(PlayVideoActivity activity) {
    }

    @Override
    public void a() {
    }
}
