package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

/**
 * Watches, for every activity of the app, whether the soft keyboard is up, and hides it when the
 * activity is paused so it does not stay open over the next screen.
 */
public class KeyboardVisibilityMonitor implements Application.ActivityLifecycleCallbacks {

    private static final KeyboardVisibilityMonitor instance = new KeyboardVisibilityMonitor();
    /** Keyboard shown, per activity. */
    private final WeakHashMap<Activity, Boolean> visible = new WeakHashMap<>();

    public static KeyboardVisibilityMonitor getInstance() {
        return instance;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        final View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                decor.getWindowVisibleDisplayFrame(frame);
                int height = decor.getRootView().getHeight();
                // More than a quarter of the window covered counts as the keyboard being up.
                visible.put(activity, height > 0 && height - frame.bottom > height / 4);
            }
        });
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (Boolean.TRUE.equals(visible.get(activity))) {
            KeyboardHelper.hideSoftKeyboard(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        visible.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
