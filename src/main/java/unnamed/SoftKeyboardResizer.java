/*
 * Resizes an activity's content view as the soft keyboard appears and disappears. A global layout
 * listener on the first child of the content frame compares the window's visible height with the
 * content height; their difference is treated as the keyboard height. In multi-window mode any
 * positive difference shrinks the view. Otherwise only a difference above a quarter of the content
 * height does, and smaller differences restore MATCH_PARENT. The instance is kept alive only by
 * its listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Description : 自动适配多窗口模式改变键盘高度的页面
 */
public class SoftKeyboardResizer {
    /**
     * status bar
     */
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width";
    /**
     * status bar height
     */
    private int statusBarHeight = 0;

    /**
     * the last visible height
     */
    private int lastVisibleHeight = 0;

    /**
     * the view that content real height
     */
    private View contentView;

    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * navigation bar
     */
    private int navigationBarHeight = 0;

    /**
     * Call after setContentView, because the constructor reads the content frame's first child.
     */
    public static void attach(Activity activity) {
        new SoftKeyboardResizer(activity);
    }

    private SoftKeyboardResizer(final Activity activity) {
        // get status bar height
        statusBarHeight = getStatusBarHeight(activity);

        // get the real descor height
        final FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // Children of android.R.id.content have FrameLayout params, which is why the cast holds.
        // The height written into these params is what changes.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // use the content real height
                int displayHeight = content.getRootView().getHeight();
                int contentHeight = content.getHeight();

                int visibleHeight = getVisibleHeight();

                // Skipping unchanged heights prevents repeated work, since each resize causes
                // another layout pass and another call here.
                if (visibleHeight == lastVisibleHeight) {
                    return;
                }
                lastVisibleHeight = visibleHeight;
                // For example, with content 2000 and visible 1200 the keyboard is 800, which is
                // more than 2000 / 4 = 500. On KitKat and later with a 72-pixel status bar, the
                // new height is 2000 − 800 + 72 = 1272.
                int keyboardHeight = contentHeight - visibleHeight;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                    // this case for what need update the content height with keyboardHeight value
                    // equal 0 means keyboard is hiding
                    if (keyboardHeight > 0) {
                        setContentHeight(contentHeight - keyboardHeight);
                    } else {
                        setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                    }

                } else if (keyboardHeight > contentHeight / 4) {
                    // this case for what need update the content height with keyboardHeight value
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        setContentHeight(contentHeight - keyboardHeight + statusBarHeight);

                    } else {
                        setContentHeight(contentHeight - keyboardHeight);
                    }

                } else {
                    // means for hiding keyboard
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }

            }

        });
    }

    private void setContentHeight(int height) {
        // requestLayout is skipped when the height is unchanged.
        if (contentLayoutParams.height != height) {
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }


    private int getVisibleHeight() {
        Rect r = new Rect();
        // The visible display frame is the part of the window not covered by system decorations
        // such as the keyboard.
        contentView.getWindowVisibleDisplayFrame(r);

        return r.bottom - r.top;
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);

        return r.right - r.left;
    }

    private static int getStatusBarHeight(Activity activity) {
        int result = 0;

        result = getDimenByName(activity, STATUS_BAR_HEIGHT_RES);


        return result;
    }

    /**
     * Returns 0 when hasNavigationBar reports no bar.
     */
    private static int getNavigationBarHeight(Activity activity) {
        int result = 0;


        if (hasNavigationBar(activity)) {
            result = getDimenByName(activity, NAVIGATION_BAR_HEIGHT_RES);
        }

        return result;
    }

    private static int getNavigationBarWidth(Activity activity) {
        int result = 0;


        if (hasNavigationBar(activity)) {
            result = getDimenByName(activity, NAVIGATION_BAR_WIDTH_RES);
        }

        return result;
    }

    /**
     * Looks up a framework dimension by name. If the name is not found, the id is 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getDimenByName(Context context, String name) {
        int height = 0;
        int resourceId = 0;
        resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        height = context.getResources().getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Compares the real display size with the size available to the app; a smaller app size in
     * either direction counts as a navigation bar. Before KitKat the real metrics stay zero, so
     * the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(dm);
        }
        int sizeOne = dm.heightPixels;
        int sizeTwo = dm.widthPixels;

        dm = new DisplayMetrics();
        display.getMetrics(dm);
        int sizeThree = dm.heightPixels;
        int sizeFour = dm.widthPixels;
        return (sizeTwo - sizeFour > 0) || (sizeOne - sizeThree > 0);
    }
}
