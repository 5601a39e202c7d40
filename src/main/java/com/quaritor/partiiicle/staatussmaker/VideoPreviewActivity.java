/*
 * Plays a local video file, named by the "videoFilePath" extra, in an ExoPlayer on player_view,
 * and loads a native ad and an interstitial chosen by the first entry of SplashActivity.adConfigs.
 * onCreate sets up the ads first, then builds, prepares and starts the player, and onDestroy
 * releases it. The back image and the system back key both go through onBackPressed. That method
 * shows whichever interstitial is loaded, or otherwise returns to MainActivity and finishes. The
 * listener objects all receive this activity, so they can reach its public fields and methods.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import e.d.b.c.a.l;
import e.d.b.c.e.a.en2;
import e.d.b.c.e.a.hn2;

import app.status.listeners.VideoPreviewInterstitialListener;
import app.status.listeners.VideoPreviewNativeAdLoadedListener;
import app.status.listeners.VideoPreviewNavigationListener;
import app.status.listeners.VideoPreviewPlayerListener;
import app.status.video.core.util.AppUtils;

import java.io.File;

/**
 * Plays the video just made. Leaving goes back to MainActivity, after an interstitial when one is
 * loaded.
 */
public class VideoPreviewActivity extends AppCompatActivity
{
    public ProgressBar progressBar;
    public ExoPlayer player;
    public InterstitialAd fbInterstitialAd;
    /**
     * At most one of the two interstitial fields is set, chosen by checkAdInter. With no config,
     * or a value other than "admob" or "fb", both stay null and back always navigates at once.
     */
    public l admobInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the back image through the same show-an-ad-or-navigate choice as the
                // system back key.
                onBackPressed();
            }
        });

        // Ad setup is skipped when the list is null or empty, and only entry 0 is read. Values
        // other than "admob" and "fb" load nothing.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).checkAdNative.equals("admob")) {
                AppUtils.loadAdmobNativeAd(this, new VideoPreviewNativeAdLoadedListener(this));
            } else if (SplashActivity.adConfigs.get(0).checkAdNative.equals("fb")) {
                AppUtils.loadFacebookNativeAd(this, findViewById(R.id.nativelj));
            }
            if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                // The unit id and listener are set on the new object before the first request is
                // made.
                admobInterstitialAd = new l(getApplicationContext());
                admobInterstitialAd.d(SplashActivity.adConfigs.get(0).admobInterId);
                admobInterstitialAd.c(new VideoPreviewNavigationListener(this));
                requestAdmobInterstitial();
            } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
                fbInterstitialAd = new InterstitialAd(this, SplashActivity.adConfigs.get(0).fbInter);
                fbInterstitialAd.setAdListener(new VideoPreviewInterstitialListener(this));
                fbInterstitialAd.loadAd();
            }
        }

        player = new ExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(findViewById(R.id.player_view));
        player.addListener(new VideoPreviewPlayerListener(this));
        // The "videoFilePath" extra must be present, since new File(null) throws
        // NullPointerException. The path is wrapped as a file Uri for the player.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(getIntent().getStringExtra("videoFilePath")))));
        player.prepare();
        player.play();
    }

    @Override
    public void onBackPressed()
    {
        // AdMob is checked before Facebook. When either ad is shown, this method neither starts
        // MainActivity nor finishes, so the activity stays on screen behind the ad.
        if (admobInterstitialAd != null && admobInterstitialAd.a()) {
            admobInterstitialAd.f();
        } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // With a MainActivity already in the task, CLEAR_TOP removes the activities above it
            // instead of stacking a new one. finish() ends this screen in either case.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy()
    {
        // The player is always built in onCreate, so it is released here before the superclass
        // teardown.
        player.release();
        super.onDestroy();
    }

    /**
     * Loads the AdMob interstitial that leaving shows; VideoPreviewNavigationListener calls it again
     * once the shown one has closed.
     */
    public void requestAdmobInterstitial()
    {
        // Each call builds a fresh request. admobInterstitialAd must already be set, so this is
        // only valid in the "admob" branch of onCreate.
        hn2 adRequestBuilder = new hn2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        admobInterstitialAd.a_4.b(new en2(adRequestBuilder));
    }
}
