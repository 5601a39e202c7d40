/*
 * Home screen that decides ads from the first entry of SplashActivity.adConfigs: checkAdNative
 * picks the native ad source ("admob" or "fb") and checkAdInter picks the interstitial source
 * ("admob", "fb", "off" or anything else). onCreate loads a native ad into the page and builds an
 * exit dialog with its own native ad, and it preloads one interstitial. onClick then either shows
 * that interstitial or opens MainActivity or MyVideosActivity directly. Before showing an ad it
 * records which button was pressed in the public actionCode and lastActionCode fields, and the ad
 * listeners are built with this activity. Each onCreate also writes a thumbnail PNG to the root of
 * external storage.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import e.d.b.c.a.d_2;
import e.d.b.c.a.l;
import e.d.b.c.a.u.j_2;
import e.d.b.c.e.a.ak2;
import e.d.b.c.e.a.en2;
import e.d.b.c.e.a.hn2;
import e.d.b.c.e.a.i5;
import e.d.b.c.e.a.kl2;
import e.d.b.c.e.a.lk2;
import e.d.b.c.e.a.rk2;
import e.d.b.c.e.a.ta;
import e.d.b.c.e.a.wk2;
import app.status.listeners.NativeAdLoadedListener;
import app.status.listeners.StartAdListener;
import app.status.listeners.StartInterstitialListener;
import app.status.video.core.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class StartActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public Dialog dialog;
    /**
     * Set to 1 for the create-video button and 2 for the my-videos button, but only when a config
     * exists; lastActionCode always gets the same value.
     */
    public int actionCode;

    public l admobInterstitialAd;
    public int lastActionCode;
    public LinearLayout nativeLayout;





    @Override
    public void onBackPressed() {
        // The exit dialog only exists once an ad config was loaded
        if (this.dialog == null) {
            super.onBackPressed();
            return;
        }
        this.dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        this.dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finishAffinity();
            }
        });
        this.dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        this.dialog.show();
    }


    @SuppressLint("WrongConstant")
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_create_video: {
                if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
                    this.actionCode =  1;
                    lastActionCode =  1;
                    // Only the first config entry decides the provider. admobInterstitialAd exists only
                    // when onCreate saw "admob" as the interstitial provider.
                    if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                        // The ad is shown only when the object exists and its a() check passes, so
                        // a missing or unready interstitial never blocks the screen change.
                        if (this.admobInterstitialAd != null && this.admobInterstitialAd.a()) {
                            this.admobInterstitialAd.f();
                        } else {
                            startActivity(new Intent(this, MainActivity.class));
                        }
                    } else {
                        if (SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
                            if (this.interstitialAd == null || !this.interstitialAd.isAdLoaded()) {
                                startActivity(new Intent(this, MainActivity.class));
                            } else {
                                // On this path no activity is started here; only the interstitial
                                // is shown.
                                this.interstitialAd.show();
                            }
                        } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("off")) {
                            startActivity(new Intent(this, MainActivity.class));
                        } else  {
                            startActivity(new Intent(this, MainActivity.class));
                        }
                    }
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    return;
                }
            }
            break;
            // Same decision as the create-video case, with MyVideosActivity as the target; being
            // the last case, it needs no break.
            case R.id.btn_my_video: {
                if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
                    this.actionCode = 2;
                    lastActionCode = 2;
                    if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                        if (this.admobInterstitialAd != null && this.admobInterstitialAd.a()) {
                            this.admobInterstitialAd.f();
                        } else {
                            startActivity(new Intent(this, MyVideosActivity.class));
                        }
                    } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
                        if (this.interstitialAd == null || !this.interstitialAd.isAdLoaded()) {
                            startActivity(new Intent(this, MyVideosActivity.class));
                        } else {
                            this.interstitialAd.show();
                        }
                    }else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("off")) {
                        startActivity(new Intent(this, MyVideosActivity.class));
                    } else {
                        startActivity(new Intent(this, MyVideosActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, MyVideosActivity.class));
                    return;
                }
            }
        }
    }

    /**
     * Static and reassigned: first to the page's shimmer view, then to the dialog's shimmer view
     * whenever the dialog is built. After onCreate it therefore points at the dialog's copy for
     * both "admob" and "fb" native configs.
     */
    public static ShimmerFrameLayout shimmerLayout;


    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        shimmerLayout = this.findViewById(R.id.sflMockContent);

        if(SplashActivity.adConfigs!=null && SplashActivity.adConfigs.size()>0)
        {
            if(SplashActivity.adConfigs.get(0).checkAdNative.equals("admob")){
                try {
                    // The admob native path builds a loader for admobNativeId, attaches
                    // NativeAdLoadedListener with this activity, and sends one request that
                    // carries a fixed string in requestBuilder.d.
                    String adUnitId = SplashActivity.adConfigs.get(0).admobNativeId;
                    Preconditions.checkNotNull(this, "context cannot be null");
                    lk2 clientFactory = wk2.j.b;
                    ta adapterFactory = new ta();
                    Objects.requireNonNull(clientFactory);
                    kl2 loaderBuilder = (kl2) new rk2(clientFactory, this, adUnitId, adapterFactory).b(this, false);
                    NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
                    try {
                        loaderBuilder.R2(new i5(nativeAdListener));
                    } catch (RemoteException ex) {
                        e.d.b.c.a.w.a.a3("Failed to add google native ad listener", ex);
                    }
                    d_2 adLoader;
                    try {
                        adLoader = new d_2(this, loaderBuilder.R5());
                    } catch (RemoteException ex) {
                        // If building fails, adLoader stays null, the load call below then throws
                        // NullPointerException, and the outer catch absorbs it, so the page simply
                        // shows no native ad.
                        e.d.b.c.a.w.a.U2("Failed to build AdLoader.", ex);
                        adLoader = null;
                    }
                    hn2 requestBuilder = new hn2();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    en2 adRequest = new en2(requestBuilder);
                    try {
                        adLoader.b.N2(ak2.a(adLoader.a_4, adRequest));
                    } catch (RemoteException ex) {
                        e.d.b.c.a.w.a.U2("Failed to load ad.", ex);
                    }
                }
              catch(Exception ex){
                }
            }
            else if(SplashActivity.adConfigs.get(0).checkAdNative.equals("fb")){
                // The fb native ad is placed in the page's nativelj container through AppUtils.
                this.nativeLayout = this.findViewById(R.id.nativelj);
                AppUtils.loadFacebookNativeAd(this,this.nativeLayout);

            }
            // The interstitial source is chosen independently of the native source, so for example
            // an "fb" native ad can pair with an "admob" interstitial.
            if(SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                try {
                    this.admobInterstitialAd = new l(this.getApplicationContext());
                    this.admobInterstitialAd.d(SplashActivity.adConfigs.get(0).admobInterId);
                    this.admobInterstitialAd.c(new StartAdListener(this));
                    // This must come after admobInterstitialAd is created, because
                    // requestAdmobInterstitial uses it.
                    this.requestAdmobInterstitial();
                }
                catch(Exception ex){

                }
            }
            else if(SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
                try {
                    // Loading is asynchronous; onClick checks isAdLoaded, so a tap made before
                    // loading ends goes straight to the target screen.
                    this.interstitialAd = new InterstitialAd(this, SplashActivity.adConfigs.get(0).fbInter);
                    this.interstitialAd.setAdListener(new StartInterstitialListener(this));
                    this.interstitialAd.loadAd();
                }
                catch(Exception ex){

                }
            }
            try {
                // The dialog is built only for "admob" or "fb" native configs; with any other
                // value dialog stays null and back press falls through to the default behaviour.
                if (!SplashActivity.adConfigs.get(0).checkAdNative.equals("admob")) {
                    if (SplashActivity.adConfigs.get(0).checkAdNative.equals("fb")) {
                        this.dialog = new Dialog(this);
                        dialog.setContentView(R.layout.main_back_layout);

                        // This points the shared shimmerLayout at the dialog's copy, which
                        // AppUtils and the listener below then hide.
                        shimmerLayout = dialog.findViewById(R.id.sflMockContent);


                        AppUtils.loadFacebookNativeAd(this, dialog.findViewById(R.id.nativelj));


                    }

                }
                else{

                    this.dialog = new Dialog(this);
                    dialog.setContentView(R.layout.main_back_layout);

                    shimmerLayout = dialog.findViewById(R.id.sflMockContent);

                    try {
                        String adUnitId = SplashActivity.adConfigs.get(0).admobNativeId;
                        Preconditions.checkNotNull(this, "context cannot be null");
                        lk2 clientFactory = wk2.j.b;
                        ta adapterFactory = new ta();
                        Objects.requireNonNull(clientFactory);
                        kl2 loaderBuilder = (kl2) new rk2(clientFactory, this, adUnitId, adapterFactory).b(this, false);
                        // When the ad arrives, the dialog's admobsmallnative template is made
                        // visible, the shimmer placeholder is hidden and the ad is bound to the
                        // template.
                        j_2.a nativeAdListener = new j_2.a() {
                            public void m(j_2 nativeAd) {
                                TemplateView template = dialog.findViewById(R.id.admobsmallnative);
                                template.setVisibility(View.VISIBLE);
                                shimmerLayout.setVisibility(View.GONE);
                                template.setNativeAd(nativeAd);
                            }
                        };
                        try {
                            loaderBuilder.R2(new i5(nativeAdListener));
                        } catch (RemoteException ex) {
                            e.d.b.c.a.w.a.a3("Failed to add google native ad listener", ex);
                        }
                        d_2 adLoader = null;
                        try {
                            adLoader = new d_2(this, loaderBuilder.R5());
                        } catch (RemoteException ex) {
                            e.d.b.c.a.w.a.U2("Failed to build AdLoader.", ex);
                        }
                        hn2 requestBuilder = new hn2();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        en2 adRequest = new en2(requestBuilder);
                        try {
                            adLoader.b.N2(ak2.a(adLoader.a_4, adRequest));
                        } catch (RemoteException ex) {
                            e.d.b.c.a.w.a.U2("Failed to load ad.", ex);
                        }
                    }
                    catch(Exception ex){
                    }


                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // This runs whether or not a config exists. The cast expects the mipmap thumb resource to
        // be a bitmap.
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.thumb)).getBitmap();

        try {

            // thumb.png is rewritten at the external storage root on every onCreate. A write
            // failure, for example without storage permission, is only printed. Quality 100 has no
            // effect on PNG, which is lossless.
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();


            File file = new File(extStorageDirectory, "thumb.png");

            FileOutputStream outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();


        } catch (Exception ex) {
            ex.printStackTrace();
        }



    }



    /**
     * admobInterstitialAd must already exist, since the request is sent through its a_4 field;
     * onCreate calls this only after creating it. The request builder gets two fixed strings in
     * its d list.
     */
    public final void requestAdmobInterstitial() {
        hn2 requestBuilder = new hn2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        requestBuilder.d.add("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        en2 adRequest = new en2(requestBuilder);
        this.admobInterstitialAd.a_4.b(adRequest);
    }
}
