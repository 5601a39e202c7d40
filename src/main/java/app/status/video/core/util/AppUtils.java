/*
 * Stateless static helpers shared by the activities. getRetrofit builds a fresh client on every
 * call, so no client is shared between requests. Both ad loaders read the first entry of
 * SplashActivity.adConfigs, so that list must hold at least one entry; the activities check this
 * before calling. A Facebook ad is shown in a LinearLayout the caller passes in, while an AdMob ad
 * goes to a listener the caller supplies.
 */
package app.status.video.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.quaritor.partiiicle.staatussmaker.SplashActivity;

import e.d.b.c.a.d_2;
import e.d.b.c.a.u.j_2;
import e.d.b.c.e.a.ak2;
import e.d.b.c.e.a.en2;
import e.d.b.c.e.a.hn2;
import e.d.b.c.e.a.i5;
import e.d.b.c.e.a.kl2;
import e.d.b.c.e.a.rk2;
import e.d.b.c.e.a.ta;
import e.d.b.c.e.a.wk2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own helpers: the backend client, dp to pixels, the network check and the native ad
 * slots.
 */
public final class AppUtils {

    /**
     * The Retrofit client for the backend. Its base URL is the system property
     * staatussmaker.baseUrl, this machine's backend by default. Callbacks run on the main thread.
     */
    public static Retrofit getRetrofit() {
        // Posting to this handler moves Retrofit's callbacks off its worker threads, so the
        // activities' onResponse and onFailure can touch views directly.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("staatussmaker.baseUrl", "http://127.0.0.1:8089/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static int dpToPx(double dp) {
        // Uses the system display density, not a context's, and the cast truncates: 10.5 dp at
        // density 1.5 gives 15.75, so 15 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as unavailable; a network that exists but is
        // not connected also gives false.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Loads a Facebook native ad with the fb_native id and shows its advertiser in the layout once
     * it arrives.
     */
    public static void loadFacebookNativeAd(Context context, final LinearLayout layout) {
        // get(0) throws when adConfigs is empty, so callers check its size first.
        final NativeAd nativeAd = new NativeAd(context, SplashActivity.adConfigs.get(0).fbNative);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Each onAdLoaded adds one more TextView holding the advertiser name, and the
                // layout is shown only after that, so a failed load leaves the layout as it was.
                TextView title = new TextView(layout.getContext());
                title.setText(nativeAd.getAdvertiserName());
                layout.addView(title);
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Loads an AdMob native ad with the admob_nativeid id; the listener gets it once it arrives.
     */
    public static void loadAdmobNativeAd(Context context, j_2.a listener) {
        // Only RemoteException is caught and logged; any other exception, such as the one from an
        // empty adConfigs, reaches the caller.
        try {
            kl2 loaderBuilder = (kl2) new rk2(wk2.j.b, context, SplashActivity.adConfigs.get(0).admobNativeId, new ta()).b(context, false);
            loaderBuilder.R2(new i5(listener));
            d_2 adLoader = new d_2(context, loaderBuilder.R5());
            adLoader.b.N2(ak2.a(adLoader.a_4, new en2(new hn2())));
        } catch (RemoteException ex) {
            e.d.b.c.a.w.a.U2("Failed to load ad.", ex);
        }
    }
}
