/*
 * End-to-end Robolectric tests for making a video. open() copies a template video to the path
 * PlayVideoActivity derives for the item, then taps PlayVideo's submit button to reach
 * VideoMakingActivity. Each image slot is then filled by tapping it and handing back a
 * solid-colour PNG through pickResult(); once a slot holds an image, tapping another slot goes
 * through confirm(). Make renders the video, which is then checked by running the host's ffprobe
 * and ffmpeg on the output, and shown() opens VideoPreviewActivity. The local backend's base URL
 * comes from AppTestSupport.backend(), and AppTestSupport.reset() runs before each test.
 */
package com.quaritor.partiiicle.staatussmaker;

import static com.quaritor.partiiicle.staatussmaker.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.stream.Collectors;

import app.data.model.VideoItem;

/** Making a video from PlayVideo's submit, then its preview. */
@RunWith(RobolectricTestRunner.class)
public class VideoMakingTest {
    /**
     * The folder where made videos land. The render test expects its output here, and the failure
     * test expects the folder to stay empty.
     */
    static File created() {
        return new File(Environment.getExternalStorageDirectory(), "MusicLyricaly Video/Created");
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /** From PlayVideo, with the template there, its submit button opens VideoMaking. */
    static VideoMakingActivity open(int slots) throws Exception {
        // The item's images field sets how many slots VideoMaking shows; for example, open(2)
        // gives slots 0 and 1.
        VideoItem v = new VideoItem();
        v.id = 2;
        v.thumbnail = backend().baseUrl() + "files/bday.jpg";
        v.video = backend().baseUrl() + "files/t1.mp4";
        v.images = slots;
        // Files.copy without REPLACE_EXISTING throws if the target already exists, so each call
        // needs a template path that is not there yet.
        File t = PlayVideoActivity.templateFile(RuntimeEnvironment.getApplication(), v);
        t.getParentFile().mkdirs();
        Files.copy(new File("stubs/backend/files/t1.mp4").toPath(), t.toPath());
        PlayVideoActivity play = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent().putExtra("video_object", new Gson().toJson(v))).setup().get();
        // Advances the main looper's clock by 300 ms so that work PlayVideo posted, including work
        // with a delay, runs before submit is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(play.submitButton.isEnabled());
        play.submitButton.performClick();
        Intent next = waitForStarted(play);
        // The default is true, so this check fails both when the extra is missing and when it is
        // true.
        assertFalse(next.getBooleanExtra("fromBackground", true));
        return shown(next);
    }

    /** launch(), checking after onCreate, while its player still buffers, that the spinner shows. */
    static <T extends Activity> T shown(Intent i) throws Exception {
        // Only create() runs at first, so the player and spinner can be checked before the
        // activity is started. The fields are read by reflection through getField, which finds
        // only public fields; this lets one helper serve both VideoMaking and VideoPreview.
        ActivityController<T> c = Robolectric.buildActivity(
                (Class<T>) Class.forName(i.getComponent().getClassName()), i).create();
        T a = c.get();
        assertEquals(Player.STATE_BUFFERING, ((ExoPlayer) a.getClass().getField("player").get(a)).getPlaybackState());
        assertEquals(View.VISIBLE, ((View) a.getClass().getField("progressBar").get(a)).getVisibility());
        // The activity is made visible so its RecyclerView lays out; slot() needs the view holders
        // to exist.
        return c.start().resume().visible().get();
    }

    static View slot(VideoMakingActivity a, int i) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // needs an activity that shown() has made visible.
        return ((RecyclerView) a.findViewById(R.id.rv_image_list)).findViewHolderForAdapterPosition(i).itemView
                .findViewById(R.id.cv_parent_layout);
    }

    /** Taps a slot while the options show and answers the confirm dialog with a button. */
    static void confirm(VideoMakingActivity a, int i, int button) {
        slot(a, i).performClick();
        // The dialog is checked by its title text, so changing that string in the app breaks this
        // helper.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Changing an image will stop current progress.",
                ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(button).performClick();
        assertFalse(d.isShowing());
    }

    /** The picker started (request 9162) gets a solid-colour PNG back. */
    static void pickResult(VideoMakingActivity a, int color) throws Exception {
        // Takes the picker request, then clears the started activities so that later checks
        // (getNextStartedActivity, peekNextStartedActivityForResult) see only what happens after
        // this pick.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).clearNextStartedActivities();
        assertEquals(9162, req.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.getAction());
        File png = File.createTempFile("pick", ".png");
        // A 64×64 bitmap filled with a single colour, so any pixel of the rendered frame that
        // comes from this slot should carry that colour.
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Runs the work the result posted before crop and options are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.cropContainer.getVisibility());
        assertEquals(View.VISIBLE, a.optionsLayout.getVisibility());
    }

    static String run(String... cmd) throws Exception {
        // Standard error goes to the test's own output. Standard output is read until end of
        // stream, with no wait for the exit code.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // ISO-8859-1 maps each byte to the char with the same value from 0 to 255, so assertColor
        // can read raw rgb24 bytes with charAt.
        return new String(p.getInputStream().readAllBytes(), "ISO-8859-1");
    }

    @Test
    public void makesVideoFromPickedImagesAndPreviewGoesToMain() throws Exception {
        VideoMakingActivity a = open(2);
        waitFor(() -> a.player.getPlaybackState() == Player.STATE_READY);
        assertEquals(View.INVISIBLE, a.progressBar.getVisibility());

        // The first tap on an empty slot opens the picker directly. The tap on slot 1 comes while
        // the options still show, so it goes through the confirm dialog.
        slot(a, 0).performClick();
        pickResult(a, 0xFFFF0000);
        confirm(a, 1, R.id.btn_yes);
        // Storage is already granted here, so Yes starts the picker without asking for permission.
        assertNull(shadowOf(a).getLastRequestedPermission());
        assertEquals(View.GONE, a.cropContainer.getVisibility());
        assertTrue(a.picker.getChildAt(0).isSelected());
        pickResult(a, 0xFF0000FF);

        a.findViewById(R.id.btn_make).performClick();
        Intent next = waitForStarted(a);
        File made = new File(next.getStringExtra("videoFilePath"));
        assertEquals(created(), made.getParentFile());
        // Both log tags must have produced messages; the FFmpeg one must report onSuccess and the
        // FFprobe one must not report onFailure.
        assertTrue(logs("versionFFmpeg").contains("onSuccess"));
        assertFalse(logs("versionFFprobe").isEmpty() || logs("versionFFprobe").contains("onFailure"));
        // ffprobe prints one codec name per stream, and the first stream must be H.264.
        assertTrue(run("ffprobe", "-v", "error", "-show_entries", "stream=codec_name", "-of", "csv=p=0",
                made.getPath()).startsWith("h264"));
        // first frame's top row of 180 rgb24 pixels: slot 0 red on the left, slot 1 blue on the right
        String row = run("ffmpeg", "-v", "error", "-i", made.getPath(), "-frames:v", "1", "-vf", "crop=180:2:0:0",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        // Pixel 0 must be near pure red and pixel 179, the last of the 180-wide crop, near pure
        // blue. This shows slot 0 renders on the left and slot 1 on the right.
        assertColor(row, 0, 255, 0, 0);
        assertColor(row, 179, 0, 0, 255);

        VideoPreviewActivity p = shown(next);
        // The preview must play to the end, and its spinner must be hidden once it has.
        waitFor(() -> p.player.getPlaybackState() == Player.STATE_ENDED);
        assertEquals(View.INVISIBLE, p.progressBar.getVisibility());
        p.findViewById(R.id.img_back).performClick();
        assertEquals(MainActivity.class.getName(), waitForStarted(p).getComponent().getClassName());
        assertTrue(p.isFinishing());
    }

    /**
     * No and the close icon only dismiss the dialog: nothing is started and the crop view stays
     * up. Yes asks for READ_EXTERNAL_STORAGE, and only that, once it has been denied.
     */
    @Test
    public void confirmDialogNoAndCloseOnlyDismissAndYesAsksForStorage() throws Exception {
        VideoMakingActivity a = open(1);
        slot(a, 0).performClick();
        pickResult(a, 0xFF00FF00);
        confirm(a, 0, R.id.btn_no);
        confirm(a, 0, R.id.iv_close);
        assertNull(shadowOf(a).peekNextStartedActivityForResult());
        assertEquals(View.VISIBLE, a.cropContainer.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        confirm(a, 0, R.id.btn_yes);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void failedRenderReenablesMake() throws Exception {
        VideoMakingActivity a = open(1);
        View make = a.findViewById(R.id.btn_make);
        slot(a, 0).performClick();
        pickResult(a, 0xFFFF0000);
        // Deleting the template before Make is what makes the render fail in this test.
        PlayVideoActivity.templateFile(a, a.video).delete();
        make.performClick();
        // Make is disabled as soon as it is tapped. The test then waits for it to come back
        // enabled, which marks the end of the failed render.
        assertFalse(make.isEnabled());
        waitFor(make::isEnabled);
        assertEquals("Making the video failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // list() gives null when the folder does not exist, so this check needs the folder to have
        // been created.
        assertEquals(0, created().list().length);
    }

    static String logs(String tag) {
        // Joins every message logged under the tag with spaces, and gives an empty string when
        // there are none.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining(" "));
    }

    /**
     * c holds the expected red, green and blue values. Channel k of pixel x is the char at 3x+k;
     * for example, x = 179 reads chars 537 to 539. Each channel may differ by up to 40 to allow
     * for compression loss, and the message "x/k" names the pixel and channel that failed.
     */
    static void assertColor(String rgb, int x, int... c) {
        for (int k = 0; k < 3; k++) {
            assertEquals(x + "/" + k, c[k], rgb.charAt(3 * x + k), 40);
        }
    }
}
