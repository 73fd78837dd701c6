package com.zalvidex.jipai;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalvidex.jipai.net.Api;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Drives the app under Robolectric as a person would: screens are started from the intents the
 * app itself sends, the main looper runs while the stand-in server answers.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the stand-in server and points the app's compiled-in address at it. */
    public static StandInServer startServer() {
        StandInServer server = StandInServer.start(0);
        Api.API_URL = server.baseUrl();
        return server;
    }

    /** Runs the main looper, in steps of 50 ms of its clock, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits for the next activity the app starts, and creates it from the app's own intent. */
    public static Activity next() {
        ShadowApplication app = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext());
        final Intent[] started = new Intent[1];
        waitUntil("the next screen", () -> (started[0] = app.getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> cls = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next screen and checks that it is the expected one. */
    public static <T extends Activity> T next(Class<T> expected) {
        Activity activity = next();
        if (!expected.isInstance(activity)) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but the app opened " + activity.getClass().getSimpleName());
        }
        return expected.cast(activity);
    }

    /** The texts of the visible text views of a screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
