package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * Keeps a reference to the activity but adds no behaviour of its own.
 */
public class PlayVideoStateListener implements e.c.e_2 {
    public final PlayVideoActivity activity;

    public PlayVideoStateListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

}
