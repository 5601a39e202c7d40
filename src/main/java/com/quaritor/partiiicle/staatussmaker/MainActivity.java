/*
 * Shows a two-column staggered grid of videos and a one-row horizontal strip of categories, both
 * filled from one Retrofit call whose response replaces the videos and categories lists before
 * both RecyclerViews are rebuilt. onCreate finds the views and prepares interstitial objects from
 * the first entry of SplashActivity.adConfigs. It then creates the API service and starts the
 * first load only when an active network exists; swipe-to-refresh and the try-again button start
 * later loads. Tapping a video either runs the configured interstitial or opens PlayVideoActivity
 * with the item as JSON. The instance and colorIndex fields are public and static, so they outlive
 * a single load and a single activity object.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.InterstitialAd;
import com.quaritor.partiiicle.staatussmaker.webservice.APIInterface;

import e.d.b.c.a.l;
import e.d.b.c.e.a.en2;
import e.d.b.c.e.a.hn2;
import com.google.gson.Gson;

import app.status.listeners.CategoryLaunchListener;
import app.status.listeners.MainActivityCallback;
import app.status.listeners.MainAdListener;
import app.status.listeners.MainCategoryAdListener;
import app.status.listeners.MainInterstitialListener;
import app.status.listeners.NewestSortClickListener;
import app.status.listeners.OldestSortClickListener;
import app.status.listeners.PopularSortClickListener;
import app.status.listeners.RandomSortClickListener;
import app.data.model.Category;
import app.data.model.VideoItem;
import app.data.model.VideoResponse;
import app.status.video.core.util.AppUtils;
import app.ui.list.CategoryAdapter;
import app.ui.list.ColoredVideoAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("WrongConstant")
public class MainActivity extends AppCompatActivity implements ColoredVideoAdapter.VideoItemListener
{
    /**
     * Set to this activity in onCreate before the first load starts; handleClick and
     * setupVideoList use it as the Context, so it must be assigned before any load can complete.
     */
    public static MainActivity instance;
    public ImageView img_filter;
    public TextView btn_try_again;
    public Toolbar toolbar;
    public PopupWindow popupWindow;

    /**
     * Six drawables indexed by each category's colorIndex; setupCategoryList wraps that index
     * after icons.size() - 1, so every index it stores stays in 0..5.
     */
    public static final List<Integer> icons = Arrays.asList(
            R.drawable.latest_btn,
            R.drawable.romantic_btn,
            R.drawable.popular_btn,
            R.drawable.friendship_btn,
            R.drawable.birthday_btn,
            R.drawable.greeting_btn
    );
    /**
     * Static, so the first category of the next load continues from where the previous load
     * stopped instead of restarting at 0.
     */
    public static int colorIndex = 0;

    public ProgressBar progressBar;
    public RecyclerView rv_category_list;
    public RecyclerView rv_video_list;
    public SwipeRefreshLayout swipe_video_list;
    public VideoResponse videoResponse;
    public StaggeredGridLayoutManager videoLayoutManager;
    public CategoryAdapter categoryAdapter;
    public ColoredVideoAdapter videoAdapter;

    public APIInterface apiService;

    /**
     * Category key passed to every loadVideos call made in this class, including swipe refresh and
     * try again.
     */
    public String selectedCategory = "popular";

    public ArrayList<Category> categories = new ArrayList<>();
    public ArrayList<VideoItem> videos = new ArrayList<>();

    public InterstitialAd fbInterstitialAd,fbAdPreload;
    public l admobInterstitialAd,admobAdPreload;
    public VideoItem selectedVideo;
    public Category currentCategory;
    public Category chosenCategory;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        setContentView(R.layout.activity_main);
        rv_video_list = findViewById(R.id.rv_video_list);
        rv_category_list = findViewById(R.id.rv_category_list);
        img_filter = findViewById(R.id.img_filter);
        toolbar = findViewById(R.id.toolbar);

        instance = MainActivity.this;

        // Only the first config entry is read; with no entries none of the four interstitial
        // fields is assigned, and onItemClick then opens the player directly.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                try {
                    // The preload object gets its own listener and request, apart from the
                    // admobInterstitialAd set up below, which is the one onItemClick checks.
                    admobAdPreload = new l(getApplicationContext());
                    admobAdPreload.d(SplashActivity.adConfigs.get(0).admobInterId);
                    admobAdPreload.c(new MainCategoryAdListener(this));
                    // Must follow the d and c calls above, since requestAdPreload hands its built
                    // en2 to a_4.b on this same object.
                    requestAdPreload();
                } catch (Exception e) {
                }
            }
            else if(SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")){
                try{
                    fbAdPreload = new InterstitialAd(MainActivity.this,SplashActivity.adConfigs.get(0).fbInter);
                    fbAdPreload.setAdListener(new CategoryLaunchListener(MainActivity.this));
                    // load the ad
                    fbAdPreload.loadAd();

                }catch (Exception e){}
            }

            // The same checkAdInter value is tested again, so this branch matches the one taken
            // above; a value other than "admob" or "fb" leaves all four fields null.
            if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                try {
                    admobInterstitialAd = new l(getApplicationContext());
                    admobInterstitialAd.d(SplashActivity.adConfigs.get(0).admobInterId);
                    admobInterstitialAd.c(new MainAdListener(this));
                    requestAdmobInterstitial();
                } catch (Exception e) {
                }
            }
            else if(SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")){
                try{
                    fbInterstitialAd = new InterstitialAd(MainActivity.this,SplashActivity.adConfigs.get(0).fbInter);
                    fbInterstitialAd.setAdListener(new MainInterstitialListener(this));
                    // load the ad
                    fbInterstitialAd.loadAd();

                }catch (Exception e){}
            }
        }

        // Found before loadVideos runs below, because it shows an indicator on one of these two
        // views at once and its callbacks hide that view's indicator again.
        swipe_video_list = findViewById(R.id.swipe_video_list);
        progressBar = findViewById(R.id.progress_video_list);

        apiService = AppUtils.getRetrofit().create(APIInterface.class);

        // Only the presence of an active network is tested; with none, no load starts and the grid
        // stays empty until a refresh or a try-again tap.
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;

        if(isConnected)
        {
            loadVideos(false, selectedCategory);
        }

        swipe_video_list.setColorSchemeResources(R.color.colorPrimary);
        // Refresh passes true, so the swipe spinner rather than the progress bar is shown and
        // later cleared.
        swipe_video_list.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh()
            {
                loadVideos(true, selectedCategory);
            }
        });

        btn_try_again = findViewById(R.id.btn_try_again);
        btn_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Reloads only when AppUtils reports a network; otherwise the tap does nothing.
                if(AppUtils.isNetworkAvailable(MainActivity.this))
                {
                    loadVideos(false, selectedCategory);
                }
            }
        });
    }

    /**
     * Dispatches by view id to back, the filter popup or search. Search opens only once at least
     * one video has loaded, and passes the whole list through the Serializable overload of
     * putExtra, which applies because ArrayList implements Serializable.
     */
    public void handleClick(View v){
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_filter:
                showFilterPopup();
                break;
            case R.id.img_search:
                if(videos!=null){
                    if(videos.size()>0) {
                        Intent in = new Intent(instance, SearchActivity.class);
                        in.putExtra("videoList", videos);
                        startActivity(in);
                    }
                }
                break;
        }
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

    @Override
    public void onItemClick(int position, VideoItem video)
    {
        prepareAd();
        // Stored before any branch, so the field holds the tapped item whether an interstitial is
        // shown or the player opens.
        selectedVideo = video;
        // An interstitial is shown only when the config names a network and that network's main
        // object is non-null and returns true from a() for "admob" or from isAdLoaded() for "fb".
        // Every other case, including "off", an unknown value or no config at all, starts
        // PlayVideoActivity at once.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                if (admobInterstitialAd != null && admobInterstitialAd.a()) {
                    admobInterstitialAd.f();
                }else{
                    // With CLEAR_TOP, a PlayVideoActivity already in the task has the activities
                    // above it closed first; the item travels as Gson JSON under "video_object".
                    Intent in = new Intent(MainActivity.this, PlayVideoActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    in.putExtra("video_object", new Gson().toJson(selectedVideo));
                    startActivity(in);
                }
            }
            else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else {
                    Intent in = new Intent(MainActivity.this, PlayVideoActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    in.putExtra("video_object", new Gson().toJson(selectedVideo));
                    startActivity(in);
                }
            }
            else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("off")) {
                Intent in = new Intent(MainActivity.this, PlayVideoActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                in.putExtra("video_object", new Gson().toJson(selectedVideo));
                startActivity(in);
            }
            else{
                Intent in = new Intent(MainActivity.this, PlayVideoActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                in.putExtra("video_object", new Gson().toJson(selectedVideo));
                startActivity(in);
            }
        }
        else{
            Intent in = new Intent(MainActivity.this, PlayVideoActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.putExtra("video_object", new Gson().toJson(selectedVideo));
            startActivity(in);
        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows the swipe spinner when refresh is true, else the progress bar, then fetches
     * videoCategory asynchronously; both callbacks hide the same indicator that was shown. On
     * success, videos and categories are replaced by the response's lists and both RecyclerViews
     * are rebuilt from them.
     */
    public void loadVideos(final boolean refresh, String videoCategory)
    {
        if(refresh)
        {
            swipe_video_list.setRefreshing(true);
        }
        else
        {
            progressBar.setVisibility(View.VISIBLE);
        }

        Call<VideoResponse> call = apiService.getVideoList(videoCategory);
        call.enqueue(new Callback<VideoResponse>()
        {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response)
            {
                try
                {
                    Log.e("test", "" + response.code());
                    // If the body or its data is null, the next dereference throws, the catch
                    // prints it, and videos and categories keep their previous values.
                    videoResponse = response.body();
                    Log.e("Response1", String.valueOf(videoResponse));
                    videos = videoResponse.getData().getVideos();
                    categories = videoResponse.getData().getCategories();
                    // Both rebuild from the fields just assigned; a null list skips only its own
                    // view.
                    setupVideoList();
                    setupCategoryList();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    // An error status leaves the body null; the indicator hides all the same.
                    if(refresh)
                    {
                        swipe_video_list.setRefreshing(false);
                    }
                    else
                    {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                call.cancel();
                // The lists stay as they were; only the indicator is reset.
                if(refresh)
                {
                    swipe_video_list.setRefreshing(false);
                }
                else
                {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Inflates the sort menu and anchors it at the window's top right: x is 3dp in from the right
     * edge and y is the toolbar height plus 20dp, which places the menu just below the toolbar.
     * Each of the four rows gets a sort listener that holds this activity.
     */
    public final void showFilterPopup(){
        try {
            LayoutInflater layoutInflater
                    = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.layout_filter_popup, null);
            LinearLayout layout_random,layout_popular,layout_latest;

            layout_random = popupView.findViewById(R.id.layout_random);
            layout_popular = popupView.findViewById(R.id.layout_popular);
            layout_latest = popupView.findViewById(R.id.layout_latest);
            LinearLayout layout_oldest = popupView.findViewById(R.id.layout_oldest);

            popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Focusable, so the popup takes key input and the back key closes it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);

            popupWindow.showAtLocation(
                    img_filter,
                    android.view.Gravity.RIGHT|android.view.Gravity.TOP,
                    AppUtils.dpToPx(3.0), toolbar.getHeight() + AppUtils.dpToPx(20.0));

            layout_random.setOnClickListener(new RandomSortClickListener(this));
            layout_popular.setOnClickListener(new PopularSortClickListener(this));
            layout_latest.setOnClickListener(new NewestSortClickListener(this));
            layout_oldest.setOnClickListener(new OldestSortClickListener(this));

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Has no body; onItemClick calls it first on every tap, so code placed here runs before the
     * choice between ad and player.
     */
    public void prepareAd()
    {
    }

    /**
     * Builds an hn2, adds two strings to its d collection, wraps it in an en2 and passes that to
     * admobAdPreload.a_4.b. It dereferences admobAdPreload, so it may run only after onCreate
     * assigns that field, which is where it is called.
     */
    public final void requestAdPreload(){
        hn2 adRequestBuilder = new hn2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adRequestBuilder.d.add("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        en2 adRequest = new en2(adRequestBuilder);
        admobAdPreload.a_4.b(adRequest);
    }

    /**
     * Same steps as requestAdPreload, applied to admobInterstitialAd after onCreate assigns it.
     */
    public final void requestAdmobInterstitial(){
        hn2 adRequestBuilder = new hn2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adRequestBuilder.d.add("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        en2 adRequest = new en2(adRequestBuilder);
        admobInterstitialAd.a_4.b(adRequest);
    }

    /**
     * Builds a new layout manager and adapter on every load instead of updating the old adapter,
     * using two spans stacked vertically. A null videos list leaves the previous grid in place.
     */
    public void setupVideoList()
    {
        if(videos != null)
        {
            videoLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rv_video_list.setLayoutManager(videoLayoutManager);
            videoAdapter = new ColoredVideoAdapter(videos, instance, this);
            rv_video_list.setAdapter(videoAdapter);
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives each category the next icon index and wraps after the last icon. Example: with
     * colorIndex 0 and eight categories the indices are 0,1,2,3,4,5,0,1 and colorIndex ends at 2,
     * so the next load starts there.
     */
    public void setupCategoryList()
    {
        if(categories != null)
        {
            for(int i=0;i<categories.size();++i)
            {
                categories.get(i).colorIndex = colorIndex;
                if(colorIndex == icons.size() - 1)
                {
                    colorIndex = 0;
                }
                else
                {
                    colorIndex++;
                }
            }

            // One span in horizontal orientation gives a single row that scrolls sideways.
            GridLayoutManager categoryLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
            rv_category_list.setLayoutManager(categoryLayoutManager);
            categoryAdapter = new CategoryAdapter(this, categories, icons, new MainActivityCallback(MainActivity.this));
            rv_category_list.setAdapter(categoryAdapter);
        }
    }
}
