/*
 * Shared helpers for Robolectric tests. They start a local backend once and publish its URL in the
 * "staatussmaker.baseUrl" system property, reset global state between tests, and drive the main
 * looper until a condition holds. They also capture and launch started activities and dump a
 * screen's visible text. The server field is static, so one backend serves every test in the JVM.
 * reset must run before a screen is built, because it clears SplashActivity.adConfigs and the
 * "staatussmaker.remoteConfig" property.
 */
package com.quaritor.partiiicle.staatussmaker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the tests share: the backend stand-in, waiting on the main looper, following started
 * activities and printing a screen.
 */
public final class AppTestSupport {
    static BackendServer server;

    /** Starts the backend stand-in once and points the app's base URL at it. */
    public static BackendServer backend() {
        if (server == null) {
            // The property is set only on this first start. A test that points the base URL
            // elsewhere must restore it itself, as MainSearchCategoryTest's failure test does.
            server = BackendServer.start(0, new File("stubs/backend"));
            System.setProperty("staatussmaker.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Where the screens' tests start: no ad config or Remote Config file, the backend up, storage granted. */
    public static void reset() {
        // The list is cleared rather than replaced, so the list object SplashActivity holds stays
        // the same.
        SplashActivity.adConfigs.clear();
        System.clearProperty("staatussmaker.remoteConfig");
        backend();
        grantStorage();
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Runs the main looper until the condition holds, moving the clock on as the real time goes;
     * background threads do real work meanwhile.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 30 s of wall time. Each pass moves the looper clock by 20 ms and then
        // sleeps 20 ms of real time, so background threads can finish and post their results. A
        // condition that is already true still gets one idle pass first.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one and returns the started intent. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent from the queue, so each started intent is returned once.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name an explicit component, which is looked up by class name, and
            // the cast is unchecked. setup() drives the activity through create, start and resume.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity's name and the texts its visible views show. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName());
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    static void collect(View view, StringBuilder out) {
        // Non-visible views are skipped with their whole subtree. Non-empty TextView texts,
        // subclasses such as buttons included, are appended in tree order after " | ".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
