package com.zalvidex.jipai.vip;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import com.zalvidex.jipai.AppDriver;

/** Taps on what a person sees: a view by its text, as the VIP and agent tests need it. */
final class Screens {

    private Screens() {
    }

    /** Taps the nearest clickable view holding the visible text (a tab, a list row, a button). */
    static void tapText(Activity screen, String text) {
        AppDriver.waitUntil("the text " + text, () -> find(screen.getWindow().getDecorView(), text) != null);
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.waitUntil("the screen to take the tap", () -> true);
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity screen, String text) {
        AppDriver.waitUntil("the text " + text, () -> find(screen.getWindow().getDecorView(), text) != null);
    }

    /** Taps a view of the list row that shows the text. */
    static void tapInRow(Activity screen, String rowText, int id) {
        waitForText(screen, rowText);
        View row = find(screen.getWindow().getDecorView(), rowText);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        AppDriver.waitUntil("the screen to take the tap", () -> true);
    }

    /** The text of a view of the list row that shows the text. */
    static String textInRow(Activity screen, String rowText, int id) {
        waitForText(screen, rowText);
        View row = find(screen.getWindow().getDecorView(), rowText);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until a dialog that shows the text is open, and returns it. */
    static Dialog dialogWith(String text) {
        Dialog[] dialog = new Dialog[1];
        AppDriver.waitUntil("a dialog with " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                    dialog[0] = d;
                }
            }
            return dialog[0] != null;
        });
        return dialog[0];
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
