package unnamed;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Prepares the app for push before the push service starts.
 */
public class PushSetup {

    /** The notification channel push messages are shown in. */
    public static final String CHANNEL_ID = "1";

    /**
     * From Android 8 on, notifications need a channel, so the push channel is created here.
     */
    public static void prepare(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
