package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

/**
 * Ends the download: a complete file enables the submit button, a failure says so and resets.
 */
public class PlayVideoCallback implements e.c.c_2 {
  public final PlayVideoActivity activity;

  public PlayVideoCallback(final PlayVideoActivity activity) {
      this.activity = activity;
    }

  @Override
  public void a() {
      activity.isDownloading = false;
      activity.statusText.setText("Downloaded");
      activity.runOnUiThread(new EnableSubmitButtonTask(this));
    }

  @Override
  public void b(final e.c.a error) {
      activity.resetDownloadState();
      activity.statusText.setText("Download failed");
    }
}
