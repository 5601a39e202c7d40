package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * The constructor drops the activity. The class adds no members.
 */
public class PlayVideoLoadListener implements e.c.d_2 {
    public PlayVideoLoadListener(PlayVideoActivity activity) {
    }

}
