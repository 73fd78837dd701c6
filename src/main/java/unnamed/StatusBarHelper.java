package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Styles an activity's status bar: dark or light icons, and a colour or drawable painted in a view
 * placed behind the (transparent, see WindowUtils) status bar.
 */
public class StatusBarHelper {

    private static final String TAG_BACKGROUND = "status_bar_background";
    private final Activity activity;

    private StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    /**
     * Dark icons, for light backgrounds. Needs API 23.
     */
    public StatusBarHelper darkFont() {
        setLightStatusBar(true);
        return this;
    }

    /**
     * Light icons, for dark or coloured backgrounds.
     */
    public StatusBarHelper lightFont() {
        setLightStatusBar(false);
        return this;
    }

    private void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT < 23) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Alpha (0-255) of the background currently shown behind the status bar.
     */
    public StatusBarHelper setBackgroundAlpha(int alpha) {
        Drawable background = backgroundView().getBackground();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
        return this;
    }

    public StatusBarHelper setColor(int color) {
        return setDrawable(new ColorDrawable(color));
    }

    public StatusBarHelper setDrawable(Drawable drawable) {
        WindowUtils.setStatusBarTransparent(activity.getWindow());
        backgroundView().setBackground(drawable);
        return this;
    }

    /**
     * The view of status bar height at the top of the decor view, added on first use.
     */
    private View backgroundView() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View view = decor.findViewWithTag(TAG_BACKGROUND);
        if (view == null) {
            view = new View(activity);
            view.setTag(TAG_BACKGROUND);
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        return view;
    }
}
