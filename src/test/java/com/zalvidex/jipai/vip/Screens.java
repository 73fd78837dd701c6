package com.zalvidex.jipai.vip;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvidex.jipai.R;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.zalvidex.jipai.AppDriver;

/** What the VIP and agent tests do on lists, pickers and the level cards. */
final class Screens {

    private Screens() {
    }

    /** Taps a view of the list row that shows the text. */
    static void tapInRow(Activity screen, String rowText, int id) {
        row(screen, rowText).findViewById(id).performClick();
        AppDriver.idle();
    }

    /** The text of a view of the list row that shows the text. */
    static String textInRow(Activity screen, String rowText, int id) {
        return ((TextView) row(screen, rowText).findViewById(id)).getText().toString();
    }

    /** The list row that shows the text, once it is there (scrolled into view). */
    static View row(Activity screen, String rowText) {
        View[] row = new View[1];
        AppDriver.waitUntil("a row with " + rowText, () -> {
            row[0] = null;
            for (RecyclerView list : lists(screen.getWindow().getDecorView(), new ArrayList<>())) {
                for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                    if (AppDriver.find(list.getChildAt(i), rowText) != null) {
                        row[0] = list.getChildAt(i);
                    }
                }
            }
            if (row[0] == null) {
                // Not on screen (yet): scroll the lists on, as a person looking for it would.
                for (RecyclerView list : lists(screen.getWindow().getDecorView(), new ArrayList<>())) {
                    list.scrollBy(0, list.getHeight() / 2);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The row at the position of the screen's first list, once it is there. */
    static View rowAt(Activity screen, int position) {
        View[] row = new View[1];
        AppDriver.waitUntil("row " + position, () -> {
            List<RecyclerView> lists = lists(screen.getWindow().getDecorView(), new ArrayList<>());
            row[0] = lists.isEmpty() ? null : lists.get(0).getChildAt(position);
            return row[0] != null;
        });
        return row[0];
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Picks the entry of the open list dialog (the city picker's steps). */
    static void choose(String item) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(String.valueOf(items.getItem(i)))) {
                Shadows.shadowOf(dialog).clickOnItem(i);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no entry " + item);
    }

    /** Opens the picker of the screen's view, turns its wheels to the entries and confirms. */
    static void pick(Activity screen, int id, String title, String... entries) {
        AppDriver.openDialog(screen, id, title);
        ViewGroup root = (ViewGroup) AppDriver.dialogWith(title).getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(root, wheels);
        for (int i = 0; i < entries.length; i++) {
            wheels.get(i).setValue(Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(entries[i]));
        }
        AppDriver.tapInDialog("确定");
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Swipes the VIP centre's level cards to the one at the index, once the first card has loaded. */
    static void showCard(Activity vip, int index) {
        RecyclerView businesses = vip.findViewById(R.id.recycler_view);
        AppDriver.waitUntil("the first card's details", () -> businesses.getAdapter() != null);
        vip.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(index);
        AppDriver.idle();
    }


}
