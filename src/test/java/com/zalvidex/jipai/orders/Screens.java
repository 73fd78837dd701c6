package com.zalvidex.jipai.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvidex.jipai.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** What the tests of this area do on the app's screens. */
final class Screens {

    private Screens() {
    }

    /** Logs in and shows the My tab. */
    static Activity myTab() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        AppDriver.tapText(tab, "我的");
        AppDriver.waitForText(tab, "意见反馈");
        return tab;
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

    /** Waits for the app to ask another app for this action (other intents are passed over). */
    static Intent nextOutsideIntent(String action) {
        Intent[] found = new Intent[1];
        AppDriver.waitUntil("an intent " + action, () -> {
            found[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null && action.equals(found[0].getAction());
        });
        return found[0];
    }
}
