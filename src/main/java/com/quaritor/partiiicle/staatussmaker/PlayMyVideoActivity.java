package com.quaritor.partiiicle.staatussmaker;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import e.d.b.c.a.d_2;
import e.d.b.c.e.a.ak2;
import e.d.b.c.e.a.en2;
import e.d.b.c.e.a.hn2;
import e.d.b.c.e.a.i5;
import e.d.b.c.e.a.kl2;
import e.d.b.c.e.a.rk2;
import e.d.b.c.e.a.ta;
import e.d.b.c.e.a.wk2;

import app.status.listeners.PlayMyVideoNativeAdLoader;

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

        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).checkAdNative.equals("admob")) {
                try {
                    kl2 loaderBuilder = (kl2) new rk2(wk2.j.b, this, SplashActivity.adConfigs.get(0).admobNativeId, new ta()).b(this, false);
                    loaderBuilder.R2(new i5(new PlayMyVideoNativeAdLoader(this)));
                    d_2 adLoader = new d_2(this, loaderBuilder.R5());
                    adLoader.b.N2(ak2.a(adLoader.a_4, new en2(new hn2())));
                } catch (RemoteException ex) {
                    e.d.b.c.a.w.a.U2("Failed to load ad.", ex);
                }
            } else if (SplashActivity.adConfigs.get(0).checkAdNative.equals("fb")) {
                e.d.b.d.a.Z(this, (LinearLayout) findViewById(R.id.nativelj));
            }
        }

        player = new ExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(findViewById(R.id.player_view));
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(getIntent().getStringExtra("videoFilePath")))));
        player.prepare();
        player.play();
    }

    @Override
    public void onDestroy()
    {
        player.release();
        super.onDestroy();
    }
}
