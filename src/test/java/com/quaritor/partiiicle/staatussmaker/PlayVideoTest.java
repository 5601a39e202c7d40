/*
 * Tests PlayVideoActivity's template download into the "templates" folder under the app's files
 * directory, which setUp empties. The first test follows Main's first video through the download,
 * compares its bytes with the served file, and submits into VideoMakingActivity. The second uses a
 * local HttpServer that sends half of a 200-byte body and then blocks on a latch, so cancel lands
 * mid-download. It then requests a missing file from the backend, which answers 404, to check the
 * failure state.
 */
package com.quaritor.partiiicle.staatussmaker;

import static com.quaritor.partiiicle.staatussmaker.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.data.model.VideoItem;

/** PlayVideo downloads the tapped template; cancel and failure leave submit off. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
        File[] old = new File(RuntimeEnvironment.getApplication().getFilesDir(), "templates").listFiles();
        // listFiles returns null when the folder doesn't exist yet, so the loop checks for null
        // first.
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
    }

    /** Main's first video -> PlayVideo downloads its file -> submit -> VideoMaking with the extras. */
    @Test
    public void tappedVideoDownloadsAndSubmitOpensVideoMaking() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A holder at row 0 means the list has loaded and been laid out, so the click below has a
        // target.
        waitFor(() -> main.rv_video_list.findViewHolderForAdapterPosition(0) != null);
        main.rv_video_list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_video_list).performClick();
        PlayVideoActivity play = launch(waitForStarted(main));
        VideoItem v = main.videos.get(0);
        assertEquals(v.id, play.video.id);
        waitFor(() -> play.submitButton.isEnabled());
        assertEquals("Downloaded", play.statusText.getText().toString());
        // The served file is named by the last path segment of the video URL.
        File served = new File("stubs/backend/files", v.video.substring(v.video.lastIndexOf('/') + 1));
        // Files.mismatch returns -1 only when both files hold the same bytes.
        assertEquals(-1L, Files.mismatch(served.toPath(), PlayVideoActivity.templateFile(play, v).toPath()));

        play.submitButton.performClick();
        Intent next = waitForStarted(play);
        assertEquals(VideoMakingActivity.class.getName(), next.getComponent().getClassName());
        // The default given is true, so reading false proves the extra was put explicitly as
        // false.
        assertFalse(next.getBooleanExtra("fromBackground", true));
        assertEquals(v.id, new Gson().fromJson(next.getStringExtra("video_object"), VideoItem.class).id);
        assertTrue(play.isFinishing());
    }

    /** Cancel mid-download: the screen is back at its start and stays so; a 404: "Download failed". */
    @Test
    public void cancelledOrFailedDownloadLeavesSubmitOff() throws Exception {
        CountDownLatch go = new CountDownLatch(1);
        HttpServer stall = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        stall.createContext("/", ex -> {
            // Declares a 200-byte length, sends 100 bytes and flushes them. It then waits up to 10
            // s for the latch before sending the rest.
            ex.sendResponseHeaders(200, 200);
            OutputStream out = ex.getResponseBody();
            out.write(new byte[100]);
            out.flush();
            try {
                go.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
            out.write(new byte[100]);
            ex.close();
        });
        stall.start();
        try {
            PlayVideoActivity play = open("http://127.0.0.1:" + stall.getAddress().getPort() + "/t.mp4");
            // 100 of the declared 200 bytes read gives "Downloading... 50%", and the progress view
            // then reads 100.
            waitFor(() -> play.statusText.getText().toString().equals("Downloading... 50%"));
            assertEquals(100, play.progressView.getProgress());
            play.findViewById(R.id.btn_cancel).performClick();
            // The latch opens only after cancel, so the download is still running when it is
            // cancelled.
            go.countDown();
            ThreadPoolExecutor pool = (ThreadPoolExecutor) ((e.c.j.b) e.c.j.a.a().a).b;
            // Waits until the executor reached through these fields has no active task, meaning
            // the download thread has ended.
            waitFor(() -> pool.getActiveCount() == 0);
            waitFor(() -> true); // runs what the download posted before it ended
            // After a cancel the screen is back at its start: not downloading, zero progress and
            // total, status text without a percentage, submit off, and no partial file left in the
            // folder.
            assertFalse(play.isDownloading);
            assertEquals(0, play.progressView.getProgress());
            assertEquals(0, play.totalBytes);
            assertEquals("Downloading... ", play.statusText.getText().toString());
            assertFalse(play.submitButton.isEnabled());
            assertFalse(PlayVideoActivity.templateFile(play, play.video).exists());
            assertEquals(0, PlayVideoActivity.templateFile(play, play.video).getParentFile().list().length);
        } finally {
            // Opening the latch again here releases the server handler if an assertion fails
            // first. stop(0) shuts the server down without a grace period.
            go.countDown();
            stall.stop(0);
        }

        PlayVideoActivity failed = open(backend().baseUrl() + "files/missing.mp4");
        waitFor(() -> failed.statusText.getText().toString().equals("Download failed"));
        assertFalse(failed.isDownloading);
        assertFalse(failed.submitButton.isEnabled());
        assertFalse(PlayVideoActivity.templateFile(failed, failed.video).exists());
    }

    private static PlayVideoActivity open(String url) {
        // A minimal video with only id, name and URL, passed as JSON in "video_object", the extra
        // PlayVideoActivity reads.
        VideoItem v = new VideoItem();
        v.id = 99;
        v.name = "Test";
        v.video = url;
        return launch(new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("video_object", new Gson().toJson(v)));
    }
}
