/*
 * Lists the .mp4 and .3gp files found in a Created folder under external storage as a two-column
 * staggered grid, reading each file's height and width with MediaMetadataRetriever. onCreate finds
 * the views and sets up one interstitial object, chosen by the first SplashActivity.adConfigs
 * entry. onResume rebuilds the list from disk each time the screen returns, so new files appear
 * without a manual refresh. When no video can be read, an empty layout offers a button that opens
 * MainActivity and closes this screen.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.InterstitialAd;

import e.d.b.c.a.l;
import e.d.b.c.e.a.en2;
import e.d.b.c.e.a.hn2;

import app.status.listeners.MyVideosInterstitialListener;
import app.status.listeners.MyVideosNavigationListener;
import app.data.model.LocalVideo;
import app.status.video.core.util.FileComparators;
import app.ui.list.VideoListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyVideosActivity extends AppCompatActivity implements VideoListAdapter.VideoListener
{
    public static MyVideosActivity instance;
    public ImageView backButton;
    public TextView startCreatingButton;
    public LinearLayout emptyLayout;

    public InterstitialAd fbInterstitialAd;
    public l admobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        setContentView(R.layout.activity_my_videos);

        // At most one of the two interstitial fields is assigned, chosen by the first entry's
        // checkAdInter; any other value leaves both null.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                try {
                    admobInterstitial = new l(getApplicationContext());
                    admobInterstitial.d(SplashActivity.adConfigs.get(0).admobInterId);
                    admobInterstitial.c(new MyVideosNavigationListener(this));
                    requestAdmobInterstitial();
                } catch (Exception e) {
                }
            }else if(SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")){
                try{
                    fbInterstitialAd = new InterstitialAd(MyVideosActivity.this,SplashActivity.adConfigs.get(0).fbInter);
                    fbInterstitialAd.setAdListener(new MyVideosInterstitialListener(this));
                    // load the ad
                    fbInterstitialAd.loadAd();

                }catch (Exception e){}
            }
        }
        // Found here because onResume, which runs after onCreate, uses rv_video_list, progressBar
        // and emptyLayout.
        swipe_video_list = findViewById(R.id.swipe_video_list);
        startCreatingButton = findViewById(R.id.btn_start_creating);
        emptyLayout = findViewById(R.id.layout_start_creating);
        progressBar = findViewById(R.id.progress_video_list);
        rv_video_list = findViewById(R.id.rv_video_list);
        backButton = findViewById(R.id.imBack);
        instance = MyVideosActivity.this;

        // Pull-to-refresh is turned off; onResume does the reloading instead.
        swipe_video_list.setEnabled(false);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        startCreatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started and this screen is finished, so going back from there
                // does not return here.
                startActivity(new Intent(MyVideosActivity.this,MainActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    public LocalVideo selectedVideo;
    public SwipeRefreshLayout swipe_video_list;
    public MediaMetadataRetriever metadataRetriever;
    public ArrayList<LocalVideo> videoItems = new ArrayList<>();
    public RecyclerView rv_video_list;
    public VideoListAdapter videoAdapter;
    public StaggeredGridLayoutManager layoutManager;
    public ProgressBar progressBar;
    public int selectedPosition;
    public int actionCode;
    public int lastActionCode;

    @Override
    @SuppressLint("WrongConstant")
    public void onResume()
    {
        super.onResume();

        // Cleared first, so each resume rebuilds the list rather than appending duplicates.
        videoItems.clear();
        // mkdirs also creates any missing parents, which the single-level mkdir calls in
        // getVideoDirectory do not.
        File targetDirectory = new File(getVideoDirectory());
        if(!targetDirectory.exists())
        {
            targetDirectory.mkdirs();
        }

        // listFiles returns null when the path is not a readable directory; both null checks below
        // then skip sorting and the loop.
        File[] files = targetDirectory.listFiles();
        if(files != null)
        {
            // Sorting happens before filtering, so the grid keeps the SORT_ORDER order.
            Arrays.sort(files, FileComparators.SORT_ORDER);
        }

        if(files != null) {
            if (files.length > 0) {
                for (File file : files) {
                    if (file != null && file.getAbsolutePath() != null && !file.getAbsolutePath().isEmpty()) {
                        try {
                            // The extension test is case-sensitive, so a name ending in .MP4 is
                            // skipped.
                            if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
                                metadataRetriever = new MediaMetadataRetriever();
                                metadataRetriever.setDataSource(file.getAbsolutePath());
                                // LocalVideo receives height before width. A missing dimension
                                // gives Integer.valueOf a null, which throws; the catch drops only
                                // that file and the loop goes on.
                                videoItems.add(new LocalVideo(file.getName(), file.getAbsolutePath(), Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)), Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                if (metadataRetriever != null) {
                    // release() declares IOException on newer SDKs.
                    try {
                        metadataRetriever.release();
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The progress bar is hidden either way; the empty layout shows only when no video was
        // read.
        if(videoItems.size() > 0)
        {
            // A fresh layout manager and adapter are built on each resume from the rebuilt list.
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rv_video_list.setLayoutManager(layoutManager);
            videoAdapter = new VideoListAdapter(videoItems, instance, this);
            rv_video_list.setAdapter(videoAdapter);
            progressBar.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
        else {
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Builds the folder path one level at a time with mkdir, parent first, since mkdir cannot
     * create a missing parent. With an external root of /ext the result is /ext/<media
     * folder>/Created/, ending in a separator. mkdir results are not checked, so the path is
     * returned even when a folder could not be made.
     */
    public final String getVideoDirectory()
    {
        String externalMediaDirectory = Environment.getExternalStorageDirectory().toString();
        String mediaDirectoryName = "MusicLyricaly Video";
        File mediaDirectory = new File(externalMediaDirectory + File.separator + mediaDirectoryName);
        if (!mediaDirectory.exists()) {
            mediaDirectory.mkdir();
        }

        File createdFolder = new File(mediaDirectory, "Created");
        if (!createdFolder.exists()) {
            createdFolder.mkdir();
        }

        return createdFolder.getAbsolutePath() + File.separator;
    }

    /**
     * Builds an hn2, adds two strings to its d collection, wraps it in an en2 and passes that to
     * admobInterstitial.a_4.b; it dereferences admobInterstitial, so it runs only from onCreate
     * after that field is assigned.
     */
    public final void requestAdmobInterstitial(){
        hn2 adRequestBuilder = new hn2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adRequestBuilder.d.add("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        en2 adRequest = new en2(adRequestBuilder);
        admobInterstitial.a_4.b(adRequest);
    }

}
