/*
 * Template screen. onCreate parses the VideoItem from the video_object extra, shows its name and
 * thumbnail, sets up the ads chosen by the first ad config, then calls startDownload.
 * startDownload either finds the template file already in app storage or starts a download whose
 * listeners are each given this activity. The submit button leads to submit, which shows a loaded
 * interstitial first or otherwise goes straight to VideoMakingActivity. It passes the same video
 * JSON, so that activity finds the same template file.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;

import e.d.b.c.a.l;
import e.d.b.c.e.a.en2;
import e.d.b.c.e.a.hn2;
import e.d.b.c.e.a.ln2;

import app.data.model.VideoItem;
import app.status.listeners.EnableSubmitButtonDelayedTask;
import app.status.listeners.PlayVideoBackgroundListener;
import app.status.listeners.PlayVideoCallback;
import app.status.listeners.PlayVideoCloseListener;
import app.status.listeners.PlayVideoDownloadCancelListener;
import app.status.listeners.PlayVideoInterstitialListener;
import app.status.listeners.PlayVideoLoadListener;
import app.status.listeners.PlayVideoNativeAdLoadedListener;
import app.status.listeners.PlayVideoNavigationListener;
import app.status.listeners.PlayVideoRewardListener;
import app.status.listeners.PlayVideoStateListener;
import app.status.video.core.util.AppUtils;

import java.io.File;

import lib.RangeProgressView;

/**
 * Shows the chosen template and downloads its file. Once it is there, the submit button opens
 * VideoMakingActivity, after an interstitial when one is loaded.
 */
public class PlayVideoActivity extends AppCompatActivity
{
    public VideoItem video;
    /**
     * Inflated by hand and kept so that PlayVideoNativeAdLoadedListener can search it; it is set
     * before any ad is requested.
     */
    public View rootView;
    public TextView submitButton;
    public TextView statusText;
    public RangeProgressView progressView;
    /**
     * totalBytes, isDownloading and downloadId hold the download's public state;
     * resetDownloadState zeroes all three together.
     */
    public int totalBytes;
    public boolean isDownloading;
    /**
     * Holds the value the download builder returns, and is 0 after a reset.
     */
    public int downloadId;

    /**
     * At most one of the two interstitials is created, chosen by checkAdInter.
     */
    public InterstitialAd fbInterstitialAd;
    public l admobInterstitialAd;

    /**
     * Where the template of a video is downloaded to, and where VideoMakingActivity reads it.
     */
    public static File templateFile(Context context, VideoItem video)
    {
        // Lives under the app's private files dir: video id 42 maps to templates/template_42.mp4,
        // so the same template is found again on a later visit.
        return new File(new File(context.getFilesDir(), "templates"), "template_" + video.getId() + ".mp4");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and then set as content, so findViewById on the activity and
        // on rootView see the same views.
        rootView = getLayoutInflater().inflate(R.layout.activity_play_video, null);
        setContentView(rootView);
        // The Gson JSON written by the screen that opened this one; it carries the id, name,
        // thumbnail and file url used below.
        video = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoItem.class);
        submitButton = findViewById(R.id.btn_submit);
        statusText = findViewById(R.id.tv_status);
        progressView = findViewById(R.id.progress_download);
        ((TextView) findViewById(R.id.tv_video_name)).setText(video.getName());
        Glide.with(this).load(video.getThumbnail()).into((ImageView) findViewById(R.id.iv_thumb));
        findViewById(R.id.btn_cancel).setOnClickListener(new PlayVideoDownloadCancelListener(this));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        ln2.f().c(this, null, new PlayVideoRewardListener(this));
        // Native and interstitial ads are set up independently; without any config neither is
        // made, and submit always opens VideoMakingActivity.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).checkAdNative.equals("admob")) {
                // The shimmer placeholder is handed over so the listener can hide it once the ad
                // shows.
                AppUtils.loadAdmobNativeAd(this, new PlayVideoNativeAdLoadedListener(this, findViewById(R.id.sflMockContent)));
            } else if (SplashActivity.adConfigs.get(0).checkAdNative.equals("fb")) {
                AppUtils.loadFacebookNativeAd(this, findViewById(R.id.nativelj));
            }
            if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                admobInterstitialAd = new l(getApplicationContext());
                admobInterstitialAd.d(SplashActivity.adConfigs.get(0).admobInterId);
                admobInterstitialAd.c(new PlayVideoNavigationListener(this));
                requestAdmobInterstitial();
            } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
                fbInterstitialAd = new InterstitialAd(this, SplashActivity.adConfigs.get(0).fbInter);
                fbInterstitialAd.setAdListener(new PlayVideoInterstitialListener(this));
                fbInterstitialAd.loadAd();
            }
        }
        // Runs last, after the views it updates have been looked up.
        startDownload();
    }

    /**
     * Downloads the template, or, when it was downloaded before, only enables the submit button.
     */
    public void startDownload()
    {
        File file = templateFile(this, video);
        PlayVideoCallback callback = new PlayVideoCallback(this);
        // A file already present skips the network; the callback is posted 300 ms later instead of
        // run inline, so it runs after onCreate has returned.
        if (file.exists()) {
            statusText.setText("Downloaded");
            new Handler(Looper.getMainLooper()).postDelayed(new EnableSubmitButtonDelayedTask(callback), 300);
            return;
        }
        // Set before the request starts; resetDownloadState clears it.
        isDownloading = true;
        // The template url, the target's directory and its file name are passed separately, and
        // each listener is given this activity.
        downloadId = e.c.g.a(video.video, file.getParent(), file.getName())
                .d(new PlayVideoLoadListener(this))
                .b(new PlayVideoBackgroundListener(this))
                .f(new PlayVideoCloseListener(this))
                .e(new PlayVideoStateListener(this))
                .a(callback);
    }

    /**
     * Back to the screen's start: nothing downloading and the submit button off.
     */
    public void resetDownloadState()
    {
        isDownloading = false;
        downloadId = 0;
        totalBytes = 0;
        // Disabled so submit can't be tapped until the template is there again.
        submitButton.setEnabled(false);
    }

    public void submit()
    {
        // AdMob is tried before Facebook; while an ad is shown, this activity stays open.
        if (admobInterstitialAd != null && admobInterstitialAd.a()) {
            admobInterstitialAd.f();
        } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            Intent intent = new Intent(this, VideoMakingActivity.class);
            // Always false from here; VideoMakingActivity reads it with the same default.
            intent.putExtra("fromBackground", false);
            intent.putExtra("video_object", new Gson().toJson(video));
            startActivity(intent);
            // Finished so that Back from the maker does not return to this screen.
            finish();
        }
    }

    /**
     * Loads the AdMob interstitial that submit shows next; PlayVideoNavigationListener calls it
     * again once the shown one has closed.
     */
    public void requestAdmobInterstitial()
    {
        // Needs admobInterstitialAd to be set, which happens only when checkAdInter is "admob".
        hn2 adRequestBuilder = new hn2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        admobInterstitialAd.a_4.b(new en2(adRequestBuilder));
    }
}
