package com.zalvidex.jipai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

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
        return logInAt(next(LoginActivity.class), mobile, password);
    }

    /** Logs in from the Login screen with the password form; returns the screen opened after. */
    public static Activity logInAt(LoginActivity login, String mobile, String password) {
        tap(login, R.id.btn_account);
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
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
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

    /** The first visible text view under root that shows exactly this text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows every one of these texts. */
    public static void waitForText(Activity screen, String... texts) {
        try {
            waitUntil("\"" + String.join("\", \"", texts) + "\" on " + screen.getClass().getSimpleName(),
                    () -> visibleTexts(screen).containsAll(java.util.Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; it shows " + visibleTexts(screen));
        }
    }

    /**
     * Taps what shows the text, once it is shown: in a dialog open on top of the screen if one
     * shows it, else on the screen.
     */
    public static void tapText(Activity screen, String text) {
        View[] found = new View[1];
        waitUntil("\"" + text + "\" on " + screen.getClass().getSimpleName(), () -> {
            found[0] = find(screen.getWindow().getDecorView(), text);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View inDialog = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
                if (inDialog != null) {
                    found[0] = inDialog; // the dialog covers the screen
                }
            }
            return found[0] != null;
        });
        click(found[0]);
    }

    /** Taps what shows the text under root (a list, a bar, a dialog's view), once it is there. */
    public static void tapText(View root, String text) {
        View[] found = new View[1];
        waitUntil("\"" + text + "\"", () -> (found[0] = find(root, text)) != null);
        click(found[0]);
    }

    /** Taps the text in the open dialog that shows it (a sheet row, a dialog button). */
    public static void tapInDialog(String text) {
        tapText(dialogWith(text).getWindow().getDecorView(), text);
    }

    /** Clicks what takes a tap on this view: the nearest view with a click listener, or its list row. */
    private static void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && !(target.getParent() instanceof RecyclerView)) {
            if (!(target.getParent() instanceof View)) {
                target = view; // nothing around it listens: the view itself takes the tap
                break;
            }
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    /** Waits until a dialog open now shows the text, and returns it. */
    public static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog with \"" + text + "\"", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Taps a view of the screen until the dialog it opens shows the text: what the dialog offers
     * loads from the server first (before, a tap shows a toast or nothing).
     */
    public static void openDialog(Activity screen, int id, String text) {
        waitUntil("the dialog \"" + text + "\"", () -> {
            tap(screen, id);
            return dialogTexts().contains(text);
        });
    }

    /**
     * Waits until the app has shown a message (a dialog; short ones close by themselves) with the
     * text, and its loading dialog is gone.
     */
    public static void waitForMessage(String text) {
        waitUntil("the message \"" + text + "\"", () -> {
            boolean shown = false;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                shown |= find(dialog.getWindow().getDecorView(), text) != null;
            }
            return shown && !dialogTexts().contains("正在加载...");
        });
    }

    /** The texts of the dialogs open now. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    /** The texts of the dialog the app showed last (open or closed by now). */
    public static List<String> lastDialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** Waits until the app starts the activity of this class, and takes its intent without creating it. */
    public static Intent nextIntentFor(String activityClass) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        waitUntil("the app to open " + activityClass, () -> {
            started[0] = app.getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null
                    && activityClass.equals(started[0].getComponent().getClassName());
        });
        return started[0];
    }
}
