/*
 * Screen for one category. onCreate reads the Category from the categoryObject extra, sets up at
 * most one interstitial chosen by checkAdInter, and fetches that category's videos by name into a
 * two-column staggered grid. A tap on a grid item reaches onItemClick, which shows the loaded
 * interstitial or, when none is ready, opens PlayVideoActivity with the video as JSON. The tapped
 * video is kept in selectedVideo across that step.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;
import com.quaritor.partiiicle.staatussmaker.webservice.APIInterface;

import e.d.b.c.a.l;
import e.d.b.c.e.a.en2;
import e.d.b.c.e.a.hn2;
import e.d.b.c.e.a.ln2;

import app.data.model.Category;
import app.data.model.VideoItem;
import app.data.model.VideoResponse;
import app.status.listeners.CategoryDataAdListener;
import app.status.listeners.CategoryDataCallback;
import app.status.listeners.CategoryInterstitialListener;
import app.status.video.core.util.AppUtils;
import app.ui.list.ColoredVideoAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One category's videos from the backend. A tap opens PlayVideoActivity, after an interstitial
 * when one is loaded.
 */
@SuppressLint("WrongConstant")
public class CategoryDataActivity extends AppCompatActivity implements ColoredVideoAdapter.VideoItemListener
{
    /**
     * Read from the intent in onCreate; a missing extra makes getName throw there.
     */
    public Category category;
    /**
     * Set on every tap, so the choice outlives onItemClick while an ad is on screen.
     */
    public VideoItem selectedVideo;
    /**
     * Starts empty and is replaced by the response's list, and the adapter is given that same
     * list.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public RecyclerView rv_video_list;
    public ProgressBar progressBar;

    /**
     * At most one of these two is non-null, set in onCreate by checkAdInter; both stay null when
     * adConfigs is null or empty or names another network.
     */
    public InterstitialAd interstitialAd;
    public l admobInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_data);
        category = (Category) getIntent().getSerializableExtra("categoryObject");
        ((TextView) findViewById(R.id.tv_title)).setText(category.getName());
        rv_video_list = findViewById(R.id.rv_video_list);
        progressBar = findViewById(R.id.progress_video_list);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ln2.f().c(this, null, new CategoryDataCallback(this));
        // Without configs no interstitial is made, and every tap goes straight to
        // PlayVideoActivity.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                admobInterstitialAd = new l(getApplicationContext());
                admobInterstitialAd.d(SplashActivity.adConfigs.get(0).admobInterId);
                admobInterstitialAd.c(new CategoryDataAdListener(this));
                requestAdmobInterstitial();
            } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
                interstitialAd = new InterstitialAd(this, SplashActivity.adConfigs.get(0).fbInter);
                interstitialAd.setAdListener(new CategoryInterstitialListener(this));
                interstitialAd.loadAd();
            }
        }

        // The category name is the query; the response is handled on the main thread, as
        // getRetrofit arranges.
        Call<VideoResponse> call = AppUtils.getRetrofit().create(APIInterface.class).getVideoList(category.getName());
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // Hidden first, so the spinner stops whether parsing succeeds or not.
                progressBar.setVisibility(View.GONE);
                try {
                    // A null body, as on an HTTP error, or missing data throws here; the catch
                    // then leaves the grid without an adapter.
                    videos = response.body().getData().getVideos();
                    rv_video_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    rv_video_list.setAdapter(new ColoredVideoAdapter(videos, CategoryDataActivity.this, CategoryDataActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                // A network failure only stops the spinner; no message is shown and nothing is
                // retried.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(int position, VideoItem video)
    {
        selectedVideo = video;
        // AdMob is tried before Facebook; while an ad is shown, this method does not open the
        // player.
        if (admobInterstitialAd != null && admobInterstitialAd.a()) {
            admobInterstitialAd.f();
        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Intent in = new Intent(this, PlayVideoActivity.class);
            // CLEAR_TOP closes any PlayVideoActivity already in the task, and the screens above
            // it, before the new one starts.
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Sent as Gson JSON under video_object, which PlayVideoActivity parses back.
            in.putExtra("video_object", new Gson().toJson(selectedVideo));
            startActivity(in);
        }
    }

    /**
     * Loads the AdMob interstitial that onItemClick shows next.
     */
    public void requestAdmobInterstitial()
    {
        // Needs admobInterstitialAd to be set, which onCreate does only for "admob", just before
        // calling this.
        hn2 adRequestBuilder = new hn2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        admobInterstitialAd.a_4.b(new en2(adRequestBuilder));
    }
}
