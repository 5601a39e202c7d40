/*
 * Robolectric tests that run SplashActivity through its storage permission check and its Remote
 * Config fetch, then check StartActivity's buttons and its back/exit dialog. The fetch reads a
 * temp JSON file whose path config() puts in the system property staatussmaker.remoteConfig. The
 * splash stores what it parsed in the static SplashActivity.adConfigs list, and StartActivity
 * later reads that list, so the list is the state the two screens share. Because the list is
 * static it outlives each test, so reset() must run first.
 */
package com.quaritor.partiiicle.staatussmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.data.model.AdConfig;

/**
 * The splash with its permission check and Remote Config fetch, then the Start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    /**
     * Clears both pieces of shared state: the static list, which would otherwise still hold
     * configs from earlier tests and break the size and get(0) checks, and the property, so a test
     * that never calls config() reads no file left by an earlier test.
     */
    @Before
    public void reset() {
        SplashActivity.adConfigs.clear();
        System.clearProperty("staatussmaker.remoteConfig");
    }

    /**
     * Writes the five keys into a fresh temp file and points the property at it. For example,
     * config("off", "fb") gives check_ad_inter "off" and check_ad_native "fb". fb_banner is never
     * written, which is why the first test expects fbBanner to be "".
     */
    static void config(String inter, String nativeAd) throws Exception {
        File file = File.createTempFile("remote", ".json");
        // The JSON is built by string concatenation with no escaping, so both arguments must
        // contain no quote or backslash.
        Files.writeString(file.toPath(), "{\"check_ad_inter\":\"" + inter + "\",\"check_ad_native\":\"" + nativeAd
                + "\",\"admob_interid\":\"inter-id\",\"fb_inter\":\"fb-id\",\"admob_nativeid\":\"native-id\"}");
        System.setProperty("staatussmaker.remoteConfig", file.getPath());
    }

    /**
     * Grants storage first so the splash goes straight to its fetch without a permission prompt.
     * It builds the activity through setup() (create, start, resume), returns the next Intent it
     * starts, and asserts that the splash finished itself on the way.
     */
    static Intent splashEnd() {
        AppTestSupport.grantStorage();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = AppTestSupport.waitForStarted(splash);
        assertTrue(splash.isFinishing());
        return next;
    }

    /**
     * Builds an AdConfig by hand, without going through the fetch, for tests that start at
     * StartActivity. Only the two check fields vary between cases; fbBanner and the native AdMob
     * id are left unset.
     */
    static AdConfig adConfig(String inter, String nativeAd) {
        AdConfig config = new AdConfig();
        config.checkAdInter = inter;
        config.checkAdNative = nativeAd;
        config.admobInterId = "inter-id";
        config.fbInter = "fb-id";
        config.fbNative = "fb-native";
        return config;
    }

    /**
     * fb_banner is missing from the JSON, yet the stored config holds "", so a missing key becomes
     * an empty string rather than null.
     */
    @Test
    public void splashStoresRemoteConfigAndOpensStart() throws Exception {
        config("off", "fb");
        Intent next = splashEnd();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, SplashActivity.adConfigs.size());
        assertEquals("off", SplashActivity.adConfigs.get(0).checkAdInter);
        assertEquals("fb", SplashActivity.adConfigs.get(0).checkAdNative);
        assertEquals("inter-id", SplashActivity.adConfigs.get(0).admobInterId);
        assertEquals("", SplashActivity.adConfigs.get(0).fbBanner);
    }

    /**
     * Every interstitial value, including "other", which matches no provider, still leads to
     * Start. A file that is not valid JSON also leads to Start but stores no config at all.
     */
    @Test
    public void everyInterstitialChoiceAndAFailedFetchEndOnStart() throws Exception {
        for (String inter : new String[]{"admob", "fb", "other"}) {
            // The list is cleared on every pass because each pass reads get(0) and must see only
            // its own config.
            SplashActivity.adConfigs.clear();
            config(inter, "off");
            // Passing inter as the assertion message makes a failure name the case that failed.
            assertEquals(inter, StartActivity.class.getName(), splashEnd().getComponent().getClassName());
            assertEquals(inter, SplashActivity.adConfigs.get(0).checkAdInter);
        }
        SplashActivity.adConfigs.clear();
        File broken = File.createTempFile("remote", ".json");
        Files.writeString(broken.toPath(), "{not json");
        System.setProperty("staatussmaker.remoteConfig", broken.getPath());
        assertEquals(StartActivity.class.getName(), splashEnd().getComponent().getClassName());
        assertTrue(SplashActivity.adConfigs.isEmpty());
    }

    @Test
    public void permissionIsRequestedAndADenialClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Request code 1 is the value the test later passes back to onRequestPermissionsResult.
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        // In the grant results, 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. Denying only
        // one of the two permissions is enough to close the splash.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0, -1});
        assertTrue(splash.isFinishing());

        SplashActivity granted = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(granted).clearNextStartedActivities(); // the permission requests themselves
        granted.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0, 0});
        assertEquals(StartActivity.class.getName(), AppTestSupport.waitForStarted(granted).getComponent().getClassName());
    }

    /**
     * The null entry is the case with no config stored at all. The other entries cover each
     * provider value plus "off" and an unknown one, and both buttons must route the same way in
     * every case.
     */
    @Test
    public void startButtonsOpenMainAndMyVideosForEachProvider() {
        for (String inter : new String[]{null, "admob", "fb", "off", "other"}) {
            SplashActivity.adConfigs.clear();
            if (inter != null) {
                SplashActivity.adConfigs.add(adConfig(inter, "admob"));
            }
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // getNextStartedActivity removes the Intent it returns, so the second check sees only
            // what btn_my_video started.
            start.findViewById(R.id.btn_create_video).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            start.findViewById(R.id.btn_my_video).performClick();
            assertEquals(MyVideosActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
        // After the Start screens have been created, a non-empty thumb.png must exist at the root
        // of external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "thumb.png").length() > 0);
    }

    /**
     * With no stored config, back finishes the activity at once and no dialog is ever built. With
     * a config, back shows the dialog: No and the close icon only dismiss it, and Yes finishes the
     * activity.
     */
    @Test
    public void backOpensTheExitDialogOnlyWithAConfig() {
        StartActivity plain = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A null dialog field proves that no dialog was created without a config, not merely that
        // it is hidden.
        assertNull(plain.dialog);
        plain.onBackPressed();
        assertTrue(plain.isFinishing());

        SplashActivity.adConfigs.add(adConfig("off", "fb"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.onBackPressed();
        assertTrue(start.dialog.isShowing());
        start.dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(start.dialog.isShowing());
        // Back is pressed again each time because the earlier buttons dismissed the dialog.
        start.onBackPressed();
        start.dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(start.dialog.isShowing());
        assertFalse(start.isFinishing());
        start.onBackPressed();
        start.dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(start.isFinishing());
    }
}
