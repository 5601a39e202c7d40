/*
 * Tests MyVideosActivity against the "MusicLyricaly Video/Created" folder in external storage,
 * which reset empties before each test. made puts a copy of a served MP4 there with a chosen
 * modification time. The tests cover newest-first order, and a tap opening PlayMyVideoActivity
 * with the file's path in "videoFilePath". They also check that interstitial settings with no
 * loaded ad don't block that tap, and the empty state with its create button.
 */
package com.quaritor.partiiicle.staatussmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

/**
 * My videos lists the made videos, newest first, and plays the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {
    /**
     * The folder the activity lists, set anew by reset before each test.
     */
    File created;

    @Before
    public void reset() throws Exception {
        SplashActivity.adConfigs.clear();
        created = new File(Environment.getExternalStorageDirectory(), "MusicLyricaly Video/Created");
        // mkdirs makes sure the folder exists, so listFiles returns an array rather than null and
        // the loop can delete files left by earlier tests.
        created.mkdirs();
        for (File file : created.listFiles()) {
            file.delete();
        }
    }

    /** A made video; the host decodes no media, so its size is given as a device would report it. */
    File made(String name, long modified) throws Exception {
        File file = new File(created, name);
        Files.copy(new File("stubs/backend/files/t1.mp4").toPath(), file.toPath());
        // Times are in milliseconds. Here 2,000,000 against 1,000,000 puts "newer.3gp" first.
        file.setLastModified(modified);
        // 180x320 is a portrait size, which the thumbnail test later relies on.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "180");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
        return file;
    }

    @Test
    public void myVideosListsNewestFirstAndPlaysTheTappedOne() throws Exception {
        made("older.mp4", 1000000L);
        File newer = made("newer.3gp", 2000000L);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_my_video).performClick();
        // No wait follows, so the folder must already be read and shown by the end of setup.
        MyVideosActivity list = AppTestSupport.launch(shadowOf(start).getNextStartedActivity());
        assertEquals(2, list.videoItems.size());
        // The newer .3gp comes first, which shows that both extensions are listed and ordering
        // goes by modification time.
        assertEquals("newer.3gp", list.videoItems.get(0).name);
        assertEquals(View.GONE, list.progressBar.getVisibility());
        ViewGroup.LayoutParams thumb = list.rv_video_list.getChildAt(0).findViewById(R.id.video_list_thumb).getLayoutParams();
        assertTrue(thumb.height > thumb.width); // 180x320

        list.rv_video_list.getChildAt(0).findViewById(R.id.cv_video_list).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(newer.getAbsolutePath(), play.getStringExtra("videoFilePath"));
        PlayMyVideoActivity player = AppTestSupport.launch(play);
        // Reaching READY or a later state shows the file opened. The URI check below confirms it
        // was the tapped one.
        AppTestSupport.waitFor(() -> player.player.getPlaybackState() >= Player.STATE_READY);
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.getPath().endsWith("newer.3gp"));
    }

    @Test
    public void aTapPlaysDirectlyWhenNoInterstitialIsLoaded() throws Exception {
        File video = made("one.mp4", 1000L);
        for (String inter : new String[]{"admob", "fb", "off"}) {
            SplashActivity.adConfigs.clear();
            SplashActivity.adConfigs.add(SplashStartTest.adConfig(inter, "off"));
            MyVideosActivity list = Robolectric.buildActivity(MyVideosActivity.class).setup().get();
            list.rv_video_list.getChildAt(0).findViewById(R.id.cv_video_list).performClick();
            // The provider name is the assertion message, so a failure names the config that
            // blocked the tap.
            assertEquals(inter, video.getAbsolutePath(), shadowOf(list).getNextStartedActivity().getStringExtra("videoFilePath"));
        }
    }

    @Test
    public void onlyVideoFilesAreListedAndAnEmptyFolderOffersCreatingUntilOneIsMade() throws Exception {
        // Neither file is listed: the test expects an empty list, so the upper-case ".MP4" doesn't
        // count as a video here.
        made("clip.MP4", 1000L);
        Files.writeString(new File(created, "notes.txt").toPath(), "text");
        MyVideosActivity list = Robolectric.buildActivity(MyVideosActivity.class).setup().get();
        assertTrue(list.videoItems.isEmpty());
        assertEquals(View.VISIBLE, list.emptyLayout.getVisibility());
        list.startCreatingButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());

        // The controller is kept so pause and resume can be driven. The resume rereads the folder
        // and picks up "later.mp4".
        ActivityController<MyVideosActivity> c = Robolectric.buildActivity(MyVideosActivity.class).setup();
        MyVideosActivity again = c.get();
        // The progress bar is already hidden while the folder is empty.
        assertEquals(View.GONE, again.progressBar.getVisibility());
        made("later.mp4", 2000L);
        c.pause().resume();
        assertEquals(1, again.videoItems.size());
        assertEquals(View.GONE, again.emptyLayout.getVisibility());
        again.backButton.performClick();
        assertTrue(again.isFinishing());
    }
}
