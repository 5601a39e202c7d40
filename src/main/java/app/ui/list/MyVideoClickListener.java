/*
 * Opens one of the user's saved videos for playback, possibly after an interstitial ad. The
 * adapter's listener must be the MyVideosActivity. The tapped LocalVideo is stored there as
 * selectedVideo, and PlayMyVideoActivity is started with its path as "videoFilePath". Which branch
 * runs depends on checkAdInter in the first SplashActivity.adConfigs entry.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.quaritor.partiiicle.staatussmaker.MyVideosActivity;
import com.quaritor.partiiicle.staatussmaker.PlayMyVideoActivity;
import com.quaritor.partiiicle.staatussmaker.SplashActivity;

import java.util.ArrayList;

import app.data.model.AdConfig;
import app.data.model.LocalVideo;

public class MyVideoClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;

    public MyVideoClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        VideoListAdapter.VideoListener videoListener = adapter.listener;
        // No listener, or a row without a position (NO_POSITION), means the tap is ignored and
        // get(-1) is never reached.
        if (videoListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            LocalVideo video = adapter.videos.get(holder.getAdapterPosition());
            // If the listener is any other VideoListener, this cast throws ClassCastException.
            MyVideosActivity instance = (MyVideosActivity) videoListener;
            // This is stored before any ad is shown. When an ad path runs, this method starts no
            // player and selectedVideo is the only record of the choice.
            instance.selectedVideo = video;
            ArrayList<AdConfig> list = SplashActivity.adConfigs;
            // A null or empty config list skips ads and plays directly. Only a non-empty list also
            // sets both action codes to 1.
            if (list != null && list.size() > 0) {
                instance.lastActionCode = 1;
                instance.actionCode = 1;
                if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                    // Playback starts here only when admobInterstitial is null or its a() returns
                    // false. Otherwise f() is called and nothing is launched.
                    if (instance.admobInterstitial != null && instance.admobInterstitial.a()) {
                        instance.admobInterstitial.f();
                    } else {
                        Intent intent = new Intent(instance, PlayMyVideoActivity.class);
                        intent.putExtra("videoFilePath", instance.selectedVideo.path);
                        instance.startActivity(intent);
                    }
                } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
                    InterstitialAd ad = instance.fbInterstitialAd;
                    // Example: with config "fb" and an ad whose isAdLoaded() is true, show() runs
                    // and PlayMyVideoActivity is not started here.
                    if (ad == null || !ad.isAdLoaded()) {
                        Intent intent = new Intent(instance, PlayMyVideoActivity.class);
                        intent.putExtra("videoFilePath", instance.selectedVideo.path);
                        instance.startActivity(intent);
                    } else {
                        instance.fbInterstitialAd.show();
                    }
                } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("off")) {
                    Intent intent = new Intent(instance, PlayMyVideoActivity.class);
                    intent.putExtra("videoFilePath", instance.selectedVideo.path);
                    instance.startActivity(intent);
                } else {
                    Intent intent = new Intent(instance, PlayMyVideoActivity.class);
                    intent.putExtra("videoFilePath", instance.selectedVideo.path);
                    instance.startActivity(intent);
                }
                // The return keeps the fallback launch below from starting a second player after
                // one of the branches above has run.
                return;
            }
            Intent intent = new Intent(instance, PlayMyVideoActivity.class);
            intent.putExtra("videoFilePath", instance.selectedVideo.path);
            instance.startActivity(intent);
        }
    }
}
