package com.zalvidex.jipai.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.custom.tablayout.CommonTabLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the tests of this area do on the app's screens. */
final class Screens {

    private Screens() {
    }

    /** Logs in and shows the My tab (the last of the bar). */
    static Activity myTab() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        CommonTabLayout bar = tab.findViewById(R.id.tabLayout);
        AppDriver.waitUntil("the tab bar", () -> bar.getChildCount() == 4);
        bar.getChildAt(3).performClick();
        AppDriver.waitUntil("the My menu", () -> find(tab.getWindow().getDecorView(), "意见反馈") != null);
        return tab;
    }

    /** Taps the entry of a list (a RecyclerView row) that shows this text. */
    static void tapRow(Activity screen, String text) {
        AppDriver.waitUntil("a row " + text, () -> find(screen.getWindow().getDecorView(), text) != null);
        View row = find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.waitUntil("the screen to take the tap", () -> true);
    }

    /** The first count rows of a list, once it shows them. */
    static List<View> rows(Activity screen, int listId, int count) {
        RecyclerView list = screen.findViewById(listId);
        AppDriver.waitUntil(count + " rows", () -> list.getChildCount() >= count);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the screen shows every one of these texts. */
    static void waitForTexts(Activity screen, String... texts) {
        try {
            AppDriver.waitUntil("the texts " + String.join(", ", texts),
                    () -> AppDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + AppDriver.visibleTexts(screen));
        }
    }

    /** Waits for the short message box (MessageDialog) with this text. */
    static void waitForMessage(String message) {
        AppDriver.waitUntil("the message " + message, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), message) != null;
        });
    }

    /** Waits for the app to ask another app for this action (other intents are passed over). */
    static Intent nextOutsideIntent(String action) {
        Intent[] found = new Intent[1];
        AppDriver.waitUntil("an intent " + action, () -> {
            found[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null && action.equals(found[0].getAction());
        });
        return found[0];
    }

    /** Waits for the app to start this screen, and takes its intent without starting it. */
    static Intent nextIntentFor(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        AppDriver.waitUntil("the app to open " + screen.getSimpleName(), () -> {
            found[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null && found[0].getComponent() != null
                    && screen.getName().equals(found[0].getComponent().getClassName());
        });
        return found[0];
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
