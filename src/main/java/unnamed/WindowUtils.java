package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers.
 */
public class WindowUtils {

    /**
     * Makes the status bar itself transparent, so what is drawn behind it (see StatusBarHelper)
     * shows through. Needs API 21; older windows are left as they are.
     */
    public static void setStatusBarTransparent(Window window) {
        if (Build.VERSION.SDK_INT < 21) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
