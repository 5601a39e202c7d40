package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * The constructor drops the activity. PlayVideoDownloadCancelListener resets the screen itself.
 */
public class PlayVideoCloseListener implements e.c.f_2 {

    public PlayVideoCloseListener(PlayVideoActivity activity) {
    }

    @Override
    public void a() {
    }

}
