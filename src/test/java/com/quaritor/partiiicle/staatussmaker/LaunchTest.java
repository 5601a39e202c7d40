/*
 * Runs SplashActivity with the backend up and storage granted, waits for the intent it fires, and
 * launches that activity as the system would. It then prints the screen's visible text and checks
 * that the target was StartActivity.
 */
package com.quaritor.partiiicle.staatussmaker;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity, as the README's start command does, and prints the
 * screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashEndsOnStartScreen() {
        AppTestSupport.backend();
        AppTestSupport.grantStorage();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // waitForStarted keeps running the main looper, so posted and timed work in the splash,
        // and its background calls, can complete before it navigates.
        Intent next = AppTestSupport.waitForStarted(splash);
        StartActivity start = AppTestSupport.launch(next);
        System.out.println("Screen reached: " + AppTestSupport.describe(start));
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
