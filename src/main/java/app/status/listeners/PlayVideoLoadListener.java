package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * The constructor drops the activity. The start of a download changes nothing on screen.
 */
public class PlayVideoLoadListener implements e.c.d_2 {
    public PlayVideoLoadListener(PlayVideoActivity activity) {
    }

    @Override
    public void a() {
    }

}
