/*
 * Player screen for a file the app made. onCreate chooses a native ad by checkAdNative, then
 * builds an ExoPlayer, points it at the videoFilePath extra and starts playback at once; onDestroy
 * releases that player.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import app.status.listeners.PlayMyVideoNativeAdLoadedListener;
import app.status.video.core.util.AppUtils;

import java.io.File;

/**
 * Plays one of the user's made videos, the file at the videoFilePath extra.
 */
public class PlayMyVideoActivity extends AppCompatActivity
{
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_my_video);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // An AdMob ad arrives through the listener and a Facebook ad goes into the nativelj
        // layout; any other value shows no ad.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).checkAdNative.equals("admob")) {
                AppUtils.loadAdmobNativeAd(this, new PlayMyVideoNativeAdLoadedListener(this));
            } else if (SplashActivity.adConfigs.get(0).checkAdNative.equals("fb")) {
                AppUtils.loadFacebookNativeAd(this, findViewById(R.id.nativelj));
            }
        }

        player = new ExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(findViewById(R.id.player_view));
        // The extra must be set, because a null path makes the File constructor throw.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(getIntent().getStringExtra("videoFilePath")))));
        player.prepare();
        player.play();
    }

    @Override
    public void onDestroy()
    {
        // The player is always built in onCreate, so it is non-null here; releasing it frees its
        // resources.
        player.release();
        super.onDestroy();
    }
}
