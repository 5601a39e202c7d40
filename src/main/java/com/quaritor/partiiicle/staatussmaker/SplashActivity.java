/*
 * Shows a full-screen splash layout, initializes the Facebook Audience Network and Firebase
 * Analytics, then starts ConfigFetchTask once storage access is settled. If neither storage
 * permission is granted, it asks for both with request code 1, and onRequestPermissionsResult
 * starts the same task only when both answers come back granted; otherwise the activity finishes.
 * The task builds the remote config settings and chains a fetch, handing the finished Task to a
 * SplashLoadTask that is bound to this activity. The static adConfigs list is the state this class
 * shares with StartActivity.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import e.d.b.c.a.l;
import e.d.d.c_2;
import e.d.d.o.d_2;
import e.d.d.o.i_2;
import e.d.d.o.n.g_2;
import e.d.d.o.n.k;
import app.status.listeners.SplashAdListener;
import app.status.listeners.SplashLoadTask;
import app.data.model.AdConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public Context context;
    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Static, so it outlives this activity; StartActivity reads entry 0 of it to pick ad
     * providers. It starts empty, and nothing in this class adds to it.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();


    public Activity activity;
    public l admobInterstitialAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        AudienceNetworkAds.initialize(this);
        FirebaseAnalytics.getInstance(this);

        // Both fields hold this same instance; the permission request uses activity and the read
        // check uses context.
        context = this;
        activity = this;


        // Any exception from the checks or the task start is swallowed, which leaves the splash
        // layout on screen with nothing further started.
        try {
            // Storage permissions are checked only above LOLLIPOP. On LOLLIPOP and below they are
            // granted at install, so the ConfigFetchTask starts at once.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

                int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int readPermission = ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_EXTERNAL_STORAGE);


                // Proceeds when at least one of the storage permissions is granted
                boolean hasPermission = true;
                if (writePermission != PackageManager.PERMISSION_GRANTED && readPermission != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                }

                if (hasPermission) {

                    new ConfigFetchTask(this, null).execute(new String[0]);


                } else {

                    // The result comes back asynchronously in onRequestPermissionsResult, which
                    // matches it by the same code 1.
                    ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            } else {
                new ConfigFetchTask(this, null).execute(new String[0]);
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * The strong activity field is filled from the WeakReference right away in the constructor, so
     * the task keeps the activity reachable while it runs.
     */
    public class ConfigFetchTask extends AsyncTask {
        public final WeakReference<Activity> activityRef;
        public final SplashActivity activity;

        public ConfigFetchTask(Activity activity, SplashAdListener splashAdListener) {
            this.activityRef = new WeakReference(activity);
            // The cast means only a SplashActivity can be passed at runtime; the SplashAdListener
            // argument is never stored or used.
            this.activity = (SplashActivity) this.activityRef.get();

        }

        /**
         * The fetch is only started here and completes later through the listener, so the returned
         * empty string carries no data to onPostExecute.
         */
        public Object doInBackground(Object[] args) {
            c_2 firebaseApp = c_2.b();
            firebaseApp.a();
            final d_2 remoteConfig = firebaseApp.d.a(e.d.d.o.l.class).c();

            i_2.b settingsBuilder = new i_2.b();
            settingsBuilder.a = 3600L;
            i_2 settings = new i_2(settingsBuilder, null);
            // Tasks.call runs the settings update on the executor held in remoteConfig.b, off this
            // thread and without waiting for it.
            Tasks.call(remoteConfig.b, new e.d.d.o.c_2(remoteConfig, settings));

            final k fetchHandler = remoteConfig.f;
            // The boolean read here is discarded, so it has no effect on the fetch below.
            fetchHandler.g.a.getBoolean("is_developer_mode_enabled", false);
            // The listener is registered with the activity as scope, so Play services detaches it
            // when that activity stops; SplashLoadTask gets this task and remoteConfig to act on
            // the result.
            fetchHandler.e_4.b().continueWithTask(fetchHandler.c, new g_2(fetchHandler, 0L)).onSuccessTask(e.d.d.o.b.a_4).addOnCompleteListener(activity, new SplashLoadTask(this, remoteConfig));
            return "";
        }

        public void onPostExecute(Object result) {
            super.onPostExecute((String) result);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Both entries must be granted. For example, {GRANTED, DENIED} finishes the activity,
            // and so does an empty array from a cancelled dialog.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                finish();
                return;
            }

            new ConfigFetchTask(this, null).execute(new String[0]);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
