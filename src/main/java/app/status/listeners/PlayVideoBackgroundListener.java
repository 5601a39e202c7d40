package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * The constructor drops the activity. The class adds no members.
 */
public class PlayVideoBackgroundListener implements e.c.b {
    public PlayVideoBackgroundListener(PlayVideoActivity activity) {
    }
}
