/*
 * Shows a message either as a dialog bound to the given context or as a toast.
 */
package unnamed;

import android.content.Context;

public class MessageUtil {

    public static void showMessageDialog(Context context, String message) {
        MessageDialog.create(context, message).show();
    }

    public static void showToast(Context context, String message) {
        ToastUtil.show(message);
    }

}
