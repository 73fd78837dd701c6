package com.zalvidex.jipai.tabs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.TabActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps the tab tests share: the login, the tab bar, taps on shown texts, dialogs. */
final class TabsDriver {

    private TabsDriver() {
    }

    /** Logs in as the demo agent, having granted the permissions TabActivity asks for. */
    static TabActivity logIn() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        return (TabActivity) AppDriver.logIn("13800000001", "123456");
    }

    /** The titles of the bottom bar, in order. */
    static List<String> tabTitles(TabActivity screen) {
        return texts(screen.findViewById(R.id.tabLayout));
    }

    /** Taps the tab with this title. */
    static void openTab(TabActivity screen, String title) {
        ViewGroup bar = screen.findViewById(R.id.tabLayout);
        tapText(bar, title);
    }

    /** Taps the view showing text: its list row when it is in a list, else the nearest clickable view. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        while (!(view.getParent() instanceof RecyclerView) && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.waitUntil("the tap on " + text, () -> true);
    }

    /** Waits for a shown dialog with this text. */
    static Dialog dialogWith(String text) {
        final Dialog[] found = new Dialog[1];
        AppDriver.waitUntil("a dialog with " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The visible texts under a view, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, null);
        return texts;
    }

    private static View find(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, new ArrayList<>(), view -> {
            if (found.isEmpty() && text.equals(((TextView) view).getText().toString())) {
                found.add(view);
            }
        });
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, List<String> texts, java.util.function.Consumer<View> each) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (each != null) {
                each.accept(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, each);
            }
        }
    }
}
