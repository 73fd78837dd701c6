package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keyboard set-up for input screens.
 */
public class KeyboardUtils {

    /**
     * Lets the window shrink above the soft keyboard, so the field being typed in and the button
     * below it stay in view.
     */
    public static void init(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
