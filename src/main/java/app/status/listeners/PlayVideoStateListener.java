package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * Shows the download's progress: the byte count in progressView and the percentage in statusText.
 */
public class PlayVideoStateListener implements e.c.e_2 {
    public final PlayVideoActivity activity;

    public PlayVideoStateListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(long currentBytes, long totalBytes) {
        activity.totalBytes = (int) totalBytes;
        activity.progressView.setProgressRange(0, activity.totalBytes);
        activity.progressView.setProgress((int) currentBytes);
        activity.statusText.setText("Downloading... " + currentBytes * 100 / totalBytes + "%");
    }

}
