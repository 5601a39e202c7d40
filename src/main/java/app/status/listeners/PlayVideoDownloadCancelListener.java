/*
 * Handles the cancel tap on PlayVideoActivity's download. It clears isDownloading and, if a task
 * is tracked under downloadId, cancels and unregisters it. It then returns the progress display
 * and status text to zero and calls resetDownloadState.
 */
package app.status.listeners;

import android.view.View;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

import java.util.concurrent.Future;

public class PlayVideoDownloadCancelListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public PlayVideoDownloadCancelListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isDownloading = false;

        // cancel the running download request and drop it from the queue
        final int downloadId = activity.downloadId;
        final e.c.n.b downloadManager = e.c.n.b.a();
        final e.c.o.a task = downloadManager.a.get(downloadId);
        // With no task under downloadId, only the flag reset and the screen reset run.
        if (task != null) {
            task.q = e.c.i_2.CANCELLED;
            Future future = task.e_4;
            if (future != null) {
                // cancel(true) interrupts the worker thread if the task has already started.
                future.cancel(true);
            }
            ((e.c.j.b) e.c.j.a.a().a).c.execute(new e.c.o.d_2(task));

            final String key = d.i.b.b.I(task.b_3, task.c);
            final int taskId = task.p;
            e.c.p.a cleanupTask = new e.c.p.a(taskId, key);
            ((e.c.j.b) e.c.j.a.a().a).b.execute(cleanupTask);

            downloadManager.a.remove(task.p);
        }

        activity.statusText.setText("Downloading... ");

        // The display is zeroed before resetDownloadState runs, and the zeroing uses totalBytes as
        // PlayVideoStateListener last stored it.
        activity.progressView.setProgressRange(0, 0);
        activity.progressView.animateProgress(0, activity.totalBytes, 0);
        activity.progressView.setProgress(0);

        activity.resetDownloadState();
    }
}
