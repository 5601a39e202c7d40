package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * The constructor drops the activity. The class adds no members.
 */
public class PlayVideoCloseListener implements e.c.f_2 {

    public PlayVideoCloseListener(PlayVideoActivity activity) {
    }

}
