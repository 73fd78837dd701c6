package com.zalvidex.jipai;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.SmsLoginActivity;
import com.zalvidex.jipai.ui.activity.SplashActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;
import com.zalvidex.jipai.ui.bean.User;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

    private static final List<ActivityController<? extends Activity>> SCREENS = new ArrayList<>();

    private AppDriver() {
    }

    /** Starts a screen the way the launcher does. */
    public static <T extends Activity> T launch(Class<T> cls) {
        return track(Robolectric.buildActivity(cls)).setup().get();
    }

    private static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        SCREENS.add(controller);
        return controller;
    }

    /**
     * Ends the run: destroys the screens it started (they unregister from the process-wide event
     * bus) and lets ARouter initialise again with the next test's Application.
     */
    public static void reset() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            try {
                SCREENS.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        SCREENS.clear();
        // What a new install starts without: the next test is a fresh start of the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("jipai", 0).edit().clear().commit();
        try {
            java.lang.reflect.Constructor<User> user = User.class.getDeclaredConstructor();
            user.setAccessible(true);
            User.SingletonInnerHolder.mInstance = user.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("unnamed.SpStore", "instance", null);
        // App.onCreate reads prefs (initBugly) before Utils.init: the next run must not get this run's Application.
        setStatic("com.blankj.utilcode.util.Utils", "sApp", null);
        setStatic("com.zalvidex.jipai.utils.dialog.DialogManger", "instance", null);
        // ButterKnife takes no click while a click of the last run has not finished.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        try {
            java.lang.reflect.Field stores = Class.forName("io.realm.InMemoryStore").getDeclaredField("STORES");
            stores.setAccessible(true);
            ((java.util.Map<?, ?>) stores.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(String className, String fieldName, Object value) {
        try {
            java.lang.reflect.Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the stand-in server and points the app's compiled-in address at it. */
    public static StandInServer startServer() {
        StandInServer server;
        try {
            server = StandInServer.start(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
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

    /** Runs what the main thread has due now (taps, posts); replies from the server need waitUntil. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts, and creates it from the app's own intent. */
    public static Activity next() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        final Intent[] started = new Intent[1];
        waitUntil("the next screen", () -> {
            started[0] = app.getNextStartedActivity();
            if (started[0] != null && started[0].getComponent() == null) {
                // An intent for another app (dialer, browser, settings): not one of ours.
                System.out.println("the app asked another app for: " + started[0]);
                started[0] = null;
            }
            return started[0] != null;
        });
        try {
            Class<? extends Activity> cls = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return track(Robolectric.buildActivity(cls, started[0])).setup().get();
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

    /** Types into a text field of a screen. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        idle();
    }

    /** Taps a view of a screen and lets the app answer. */
    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Logs in as a person does: the app from its launcher, Login, then the password form of
     * SmsLogin. Returns the screen the app opens after the login.
     */
    public static Activity logIn(String mobile, String password) {
        launch(SplashActivity.class);
        tap(next(LoginActivity.class), R.id.btn_account);
        SmsLoginActivity form = next(SmsLoginActivity.class);
        type(form, R.id.et_account, mobile);
        type(form, R.id.et_password, password);
        tap(form, R.id.btn_login);
        Activity opened = next();
        if (opened instanceof TabActivity) {
            // The tab bar adds its pages in a transaction of its own: a person's first tap comes after it.
            ViewGroup bar = opened.findViewById(R.id.tabLayout);
            waitUntil("the tab bar", () -> visibleTexts(opened).size() > 0 && bar.getChildCount() > 0);
            idle();
        }
        return opened;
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
