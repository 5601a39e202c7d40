/*
 * Completion listener for a Task<Void> that SplashActivity.ConfigFetchTask waits on. On success it
 * installs the fetched values when they differ from the active ones. It then turns the strings
 * that a returns for twelve keys into an AdConfig appended to SplashActivity.adConfigs. The first
 * entry's checkAdInter picks the next step: build an interstitial and hand control to
 * SplashAdListener for admob or SplashInterstitialListener for fb, or go straight to
 * StartActivity.
 */
package app.status.listeners;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quaritor.partiiicle.staatussmaker.SplashActivity;
import com.quaritor.partiiicle.staatussmaker.StartActivity;

import e.d.b.c.e.a.en2;
import e.d.b.c.e.a.hn2;
import e.d.b.c.e.a.ln2;

import app.data.model.AdConfig;

import java.util.Objects;

public class SplashLoadTask implements OnCompleteListener<Void> {
  public final SplashActivity.ConfigFetchTask owner;
  public final e.d.d.o.d_2 remoteConfig;

  public SplashLoadTask(final SplashActivity.ConfigFetchTask owner, final e.d.d.o.d_2 config) {
      this.owner = owner;
      this.remoteConfig = config;
    }

  @Override
  public void onComplete(final Task<Void> task) {
      if (task.isSuccessful()) {
          final e.d.d.o.d_2 config = this.remoteConfig;
          // Activate the fetched values when they differ from the active ones.
          final e.d.d.o.n.f_2 fetched = config.c.c();
          // A null from config.c.c() skips activation, but the twelve keys below are still read.
          if (fetched != null) {
              final e.d.d.o.n.f_2 activated = config.d.c();
              // A null activated value counts as different, so fetched is installed. Equal c
              // fields skip the whole step.
              if (activated == null || !fetched.c.equals(activated.c)) {
                  final e.d.d.o.n.e_2 activatedCache = config.d;
                  // Locks activatedCache while its c field is replaced with an already completed
                  // Task holding fetched, so code synchronizing on the same object never sees a
                  // half-done swap.
                  synchronized (activatedCache) {
                      activatedCache.c = Tasks.forResult(fetched);
                    }
                  activatedCache.e(fetched, false).addOnSuccessListener(config.b, new e.d.d.o.a(config));
                }
            }
          final String admobAppId = this.remoteConfig.a("admob_appid");
          final String admobBannerId = this.remoteConfig.a("admob_bannrid");
          final String admobNativeId = this.remoteConfig.a("admob_nativeid");
          final String admobInterId = this.remoteConfig.a("admob_interid");
          final String check_ad_banner = this.remoteConfig.a("check_ad_banner");
          final String check_ad_native = this.remoteConfig.a("check_ad_native");
          final String check_ad_inter = this.remoteConfig.a("check_ad_inter");
          final String check_ad_admob = this.remoteConfig.a("check_ad_admob");
          final String fb_banner = this.remoteConfig.a("fb_banner");
          final String fb_native = this.remoteConfig.a("fb_native");
          final String fb_inter = this.remoteConfig.a("fb_inter");
          final String fb_native_banner = this.remoteConfig.a("fb_native_banner");

          final AdConfig adConfig = new AdConfig();
          adConfig.admobAppId = admobAppId;
          adConfig.admobBannerId = admobBannerId;
          adConfig.admobNativeId = admobNativeId;
          adConfig.admobInterId = admobInterId;
          adConfig.checkAdBanner = check_ad_banner;
          adConfig.checkAdNative = check_ad_native;
          adConfig.checkAdInter = check_ad_inter;
          adConfig.checkAdAdmob = check_ad_admob;
          adConfig.fbBanner = fb_banner;
          adConfig.fbNative = fb_native;
          adConfig.fbInter = fb_inter;
          adConfig.fbNativeBanner = fb_native_banner;
          // Appended, not replaced. If this runs again the list grows, and every get(0) below
          // still reads the first AdConfig rather than the one just built.
          SplashActivity.adConfigs.add(adConfig);

          Log.e("hbhbhb", "onComplete: " + check_ad_inter);
          // checkAdInter must be non-null. Matching is exact and case-sensitive, so for example
          // Admob or an empty string fall through to the final else.
          if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
              Log.e("hdhdhd", "onComplete: " + check_ad_inter);
              final SplashActivity activity = owner.activity;
              // requireNonNull sits outside the try, so a null owner activity throws here instead
              // of reaching the catch that moves on.
              Objects.requireNonNull(activity);

              try {
                  String appId = SplashActivity.adConfigs.get(0).admobAppId;
                  // The app id, and below the interstitial unit id, both come from
                  // adConfigs.get(0).
                  ln2.f().c(activity, appId, null);
                  activity.admobInterstitialAd = new e.d.b.c.a.l(activity);
                  activity.admobInterstitialAd.d(SplashActivity.adConfigs.get(0).admobInterId);

                  hn2 builder = new hn2();
                  builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                  en2 adRequest = new en2(builder);
                  activity.admobInterstitialAd.a_4.b(adRequest);
                  // The listener is set after b receives the request. From then on,
                  // SplashAdListener finishes the splash on r or q.
                  activity.admobInterstitialAd.c(new SplashAdListener(activity));
                } catch (Exception e) {
                  // No ad listener will fire, so the splash moves on here.
                  final Intent intent = new Intent(activity, StartActivity.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  activity.startActivity(intent);
                  activity.finish();
                }
            } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
              final SplashActivity activity = owner.activity;
              // Built from the application context with the first AdConfig's fbInter as the
              // placement id.
              activity.interstitialAd =
                  new InterstitialAd(
                      activity.getApplicationContext(),
                      SplashActivity.adConfigs.get(0).fbInter);
              try {
                  // The listener is attached before loadAd, so onAdLoaded or onError reaches
                  // SplashInterstitialListener, which shows the ad or leaves the splash.
                  activity.interstitialAd.setAdListener(new SplashInterstitialListener(activity));
                  activity.interstitialAd.loadAd();
                } catch (Exception e) {

                }
            } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("off")) {
              // off and every unrecognized value do the same thing: start StartActivity without
              // animation and finish the splash.
              final Intent intent = new Intent(owner.activity, StartActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
              owner.activity.startActivity(intent);
              owner.activity.finish();
            } else {
              final Intent intent = new Intent(owner.activity, StartActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
              owner.activity.startActivity(intent);
              owner.activity.finish();
            }
        } else {
          // A failed task skips the config entirely. No AdConfig is added and the splash moves
          // straight on.
          final Intent intent = new Intent(owner.activity, StartActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
          owner.activity.startActivity(intent);
          owner.activity.finish();
        }
    }
}
