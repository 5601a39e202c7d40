/*
 * Video maker. onCreate parses the VideoItem from video_object, plays the template file that
 * PlayVideoActivity.templateFile names, and lists one ImageItem slot per video.images in a
 * horizontal row. An image picked for the slot at selectedPosition comes back through
 * onActivityResult, which stores its uri and shows the crop and options views. The make button
 * calls makeVideo, which copies each picked image into the cache and builds one FFmpeg filter
 * chain over the template. Its callback's d override opens VideoPreviewActivity on the new file
 * and finishes this activity.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;

import e.d.b.c.e.a.ln2;

import app.data.model.ImageItem;
import app.data.model.VideoItem;
import app.status.listeners.FFmpegLogCallback;
import app.status.listeners.FfprobeVersionLogger;
import app.status.listeners.VideoMakingCallback;
import app.status.listeners.VideoPlayerListener;
import app.ui.list.ImageListAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import lib.OptionPicker;
import lib.PermissionHelper;

/**
 * Previews the downloaded template, takes a picked image for each of its slots and makes the new
 * video with FFmpeg into the Created folder, then opens VideoPreviewActivity.
 */
public class VideoMakingActivity extends AppCompatActivity
{
    /**
     * The activity on screen; the image slots' click listener reaches it through this.
     */
    public static VideoMakingActivity instance;
    public VideoItem video;
    /**
     * Read with default false; PlayVideoActivity always sends false.
     */
    public boolean fromBackground;
    public ExoPlayer player;
    public ProgressBar progressBar;
    public View optionsLayout;
    public View cropContainer;
    public Animation exitAnimation;
    public OptionPicker picker;
    public int pickerIndex;
    public PermissionHelper permissions;
    public int permissionCode = 1;
    /**
     * Index of the slot that the next picked image fills; onActivityResult uses it as it is.
     */
    public int selectedPosition;
    /**
     * One entry per template slot, in slot order; makeVideo takes its size as the slot count.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();
    public ImageListAdapter imageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_making);
        // Set on every create, so it points at the newest instance.
        instance = this;
        video = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoItem.class);
        fromBackground = getIntent().getBooleanExtra("fromBackground", false);
        progressBar = findViewById(R.id.progressBar);
        optionsLayout = findViewById(R.id.layout_options);
        cropContainer = findViewById(R.id.layout_crop);
        picker = findViewById(R.id.picker);
        exitAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        permissions = new PermissionHelper(this);
        ln2.f().c(this, null, new VideoMakingCallback(this));

        player = new ExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(findViewById(R.id.player_view));
        player.addListener(new VideoPlayerListener(this));
        // Reads the file that PlayVideoActivity downloaded; the same video id always gives the
        // same path.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(PlayVideoActivity.templateFile(this, video))));
        player.prepare();
        player.play();

        // Every slot starts with the template thumbnail as its placeholder and a null url; 0 slots
        // gives an empty list.
        for (int i = 0; i < video.images; i++) {
            images.add(new ImageItem(video.getThumbnail()));
        }
        RecyclerView imageList = findViewById(R.id.rv_image_list);
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageListAdapter(this, images);
        imageList.setAdapter(imageAdapter);
        findViewById(R.id.btn_make).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeVideo();
            }
        });

        i.a.a.d.d(this).a(new String[]{"-version"}, new FFmpegLogCallback(this));
        i.a.a.e.d(this).a(new String[]{"-version"}, new FfprobeVersionLogger(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9162 with RESULT_OK and data is taken, so a cancel leaves the slot as
        // it was.
        if (requestCode == 9162 && resultCode == RESULT_OK && data != null) {
            // Kept as a string; makeVideo parses it back to open the image.
            images.get(selectedPosition).url = data.getData().toString();
            imageAdapter.notifyItemChanged(selectedPosition);
            Glide.with(this).load(data.getData()).into((ImageView) findViewById(R.id.iv_crop));
            cropContainer.setVisibility(View.VISIBLE);
            optionsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy()
    {
        player.release();
        super.onDestroy();
    }

    /**
     * Puts each picked image over its share of the template's top half and writes the result to
     * the Created folder.
     */
    public void makeVideo()
    {
        // -y lets FFmpeg overwrite an existing output file; input 0 is always the template.
        ArrayList<String> args = new ArrayList<>();
        args.add("-y");
        args.add("-i");
        args.add(PlayVideoActivity.templateFile(this, video).getAbsolutePath());
        StringBuilder filter = new StringBuilder();
        // Label of the stream the next image is laid over; it starts as the template video and
        // then follows each overlay's output.
        String base = "0:v";
        // The slot count, not the number of picked images, sets each share's width, so an empty
        // slot leaves its share of the template showing.
        int slots = images.size();
        // FFmpeg input index of the last image added; it rises only for picked slots.
        int input = 0;
        try {
            for (int k = 0; k < slots; k++) {
                if (images.get(k).url == null) {
                    continue;
                }
                // The picked image is a content uri; copying it to slot_k in the cache gives
                // FFmpeg a plain file path, and a file left from an earlier run is overwritten.
                File slotFile = new File(getCacheDir(), "slot_" + k);
                try (InputStream in = getContentResolver().openInputStream(Uri.parse(images.get(k).url));
                     OutputStream out = new FileOutputStream(slotFile)) {
                    in.transferTo(out);
                }
                args.add("-i");
                args.add(slotFile.getAbsolutePath());
                input++;
                // For picked slot k, the image is scaled to 1/slots of the reference's width and
                // half its height, then overlaid at x = k*W/slots, y = 0. Example: a 720x1280
                // template with 3 slots, where slot 1 is picked as input 1, scales the image to
                // 240x640, places it at x 240 and labels the result b1.
                filter.append("[").append(input).append(":v][").append(base).append("]scale2ref=w=iw/").append(slots)
                        .append(":h=ih/2[i").append(k).append("][r").append(k).append("];[r").append(k).append("][i").append(k)
                        .append("]overlay=x=").append(k).append("*W/").append(slots).append(":y=0[b").append(k).append("];");
                // The next overlay goes over this result, so all the images end up in one chain.
                base = "b" + k;
            }
        } catch (Exception ex) {
            Toast.makeText(this, "The image can't be read", Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty only when no slot has a url, since each picked slot appends a segment.
        if (filter.length() == 0) {
            Toast.makeText(this, "Add an image first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The Created folder in external storage; mkdirs leaves a folder that already exists as it
        // is.
        File created = new File(Environment.getExternalStorageDirectory(), "MusicLyricaly Video/Created");
        created.mkdirs();
        // A millisecond timestamp in the name keeps each run from reusing an earlier file name.
        final File output = new File(created, "video_" + System.currentTimeMillis() + ".mp4");
        // Drops the last segment's trailing semicolon; the filter is non-empty here, as checked
        // above.
        filter.setLength(filter.length() - 1);
        // The last overlay's label becomes the video output, and 0:a? takes the template's audio
        // when it has any and skips it otherwise. Video is re-encoded as H.264 in yuv420p and
        // audio as AAC.
        Collections.addAll(args, "-filter_complex", filter.toString(), "-map", "[" + base + "]", "-map", "0:a?",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", output.getAbsolutePath());
        // Disabled during the run so a second tap can't start another; the a override below
        // enables it again, and d finishes the activity.
        findViewById(R.id.btn_make).setEnabled(false);
        i.a.a.d.d(this).a(args.toArray(new String[0]), new i.a.a.c_2() {
            @Override
            public void a(String message) {
                findViewById(R.id.btn_make).setEnabled(true);
                Toast.makeText(VideoMakingActivity.this, "Making the video failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void d(String message) {
                Intent intent = new Intent(VideoMakingActivity.this, VideoPreviewActivity.class);
                intent.putExtra("videoFilePath", output.getAbsolutePath());
                startActivity(intent);
                finish();
            }
        });
    }
}
