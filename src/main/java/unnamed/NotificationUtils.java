/*
 * Wraps three notification tasks: checking whether the app may post notifications, opening the
 * matching system settings screen, and building the ongoing notification for background location.
 * Build.VERSION.SDK_INT chooses the settings intent and decides whether a channel must be
 * registered before the builder uses CHANNEL_ID.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Notification permission checks and the notification shown while location runs in the
 * background.
 */
public class NotificationUtils {

    /**
     * Channel id shared by the channel creation and the builder; on API 26 and later the two must
     * match for the notification to appear.
     */
    private static final String CHANNEL_ID = "location";

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system's notification settings for this app (its app details page before API 26).
     */
    public static void openNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        // Required because the context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The ongoing notification that keeps background location running, on its own channel.
     */
    public static Notification createNotification(Context context) {
        // Creating a channel that already exists is harmless, so this runs on every call.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "定位", NotificationManager.IMPORTANCE_LOW));
        }
        // Uses the app's own icon and label. setOngoing keeps the user from swiping the
        // notification away.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText("正在后台定位")
                .setOngoing(true)
                .build();
    }
}
