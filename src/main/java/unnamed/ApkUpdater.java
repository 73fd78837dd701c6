/*
 * Downloads an APK over HTTP to one fixed file on external storage, shows progress in a status-bar
 * notification, then hands the file to the system package installer. One shared instance holds the
 * context, dialog and notification objects, so getInstance must be called with the activity that
 * hosts the download before download runs. download wires the RxHttp stream to the private
 * callbacks: onStart builds the notification, onProgress updates it, onSuccess turns it into a
 * tap-to-install entry and starts installation, and onError and onComplete close the dialog. On
 * Android O and later, installation first checks the unknown-sources permission and asks for it
 * through AndPermission if it is missing.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.rxjava.rxlife.RxLife;
import com.zalvidex.jipai.R;

import java.io.File;
import java.util.List;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;

/**
 * description APK更新工具, 使用链式接口编程。
 */
public class ApkUpdater {
    private static final String APK_FILE_NAME = "com.juxin.jpsc.apk";
    /**
     * Resolved once when the class loads. Every download writes APK_DIR + "/" + APK_FILE_NAME, so
     * each new download replaces the previous file.
     */
    private static final String APK_DIR = Environment.getExternalStorageDirectory() + "/com.juxin.jpsc/apk";
    // 静态内部类单例模式
    private static final ApkUpdater INSTANCE = new ApkUpdater();
    public static boolean downloading = false;
    // 上下文
    private Context context;
    // 是否在更新
    private boolean updating = false;
    // 与用户交互的下载进度条对话框
    ProgressDialog progressDialog;
    // 状态栏通知管理器
    private NotificationManager notificationManager;
    // 状态栏通知
    private Notification notification;
    // 状态栏通知构造器
    private NotificationCompat.Builder notificationBuilder;

    private ApkUpdater() {
    }

    /**
     * Returns the shared instance after replacing its context with the given one.
     */
    public static ApkUpdater getInstance(Context context) {
        return InstanceHolder.getInstance(context);
    }

    /**
     * A null or empty url shows a message and starts nothing. Otherwise the stream saves the body
     * to the fixed path and runs onStart on subscribe. It reports progress on the main thread and
     * runs onComplete after success or error. It passes the saved path to onSuccess or the error
     * to onError.
     */
    public void download(String url) {
        if (AppUtils.isEmptyOrNull(url)) {
            MessageUtil.showMessageDialog(context, "下载地址出错...");
            return;
        }
        ApkUpdater self = this;
        RxHttp.get(url)
                .asDownload(APK_DIR + "/" + APK_FILE_NAME, e -> self.onProgress(e), AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) d -> self.onStart(d))
                .doFinally(() -> self.onComplete())
                .as(RxLife.as((AppCompatActivity) context))
                .subscribe(s -> self.onSuccess(s), e -> self.onError(e));
    }

    /**
     * progress is a percentage, and both the dialog and the notification use a maximum of 100, so
     * a value of 42 fills 42% of each. The notification is rebuilt and reposted on each call.
     */
    private void onProgress(Progress e) throws Exception {
        int progress = e.getProgress();
        e.getCurrentSize();
        e.getTotalSize();
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
        // Skipped until createNotification has run, so progress before onStart is only logged.
        if (notificationBuilder != null && notification != null) {
            notificationBuilder.setProgress(100, progress, false);
            notificationBuilder.setContentText("下载进度:" + progress + "%");
            notification = notificationBuilder.build();
            notificationManager.notify(1, notification);
        }
        Logger.error("下载进度:" + e);
    }

    private void onStart(Disposable disposable) throws Exception {
        Logger.error("apk 开始下载");
        MessageUtil.showMessageDialog(context, "APP 开始下载...");
        createNotification();
    }

    /**
     * Runs through doFinally after either success or error. onSuccess and onError also dismiss the
     * dialog, and this is harmless because dismissProgressDialog checks isShowing.
     */
    private void onComplete() throws Exception {
        dismissProgressDialog();
        Logger.error("apk 下载结束");
    }

    /**
     * s is the saved file path. The notification becomes an auto-cancelling "tap to install"
     * entry, and installation is also started right away.
     */
    private void onSuccess(String s) throws Exception {
        Logger.error("apk 下载成功:" + s);
        dismissProgressDialog();
        File file = new File(s);
        if (notificationBuilder != null && notification != null) {
            notificationBuilder
                    .setContentTitle("下载完成")
                    .setContentText("点击安装")
                    .setAutoCancel(true);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, "com.juxin.jpsc.fileProvider", file)
                    : Uri.fromFile(file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is
            // passed from M on and 0 before that.
            PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            notificationBuilder.setContentIntent(pi);
            notification = notificationBuilder.build();
            notificationManager.notify(1, notification);
        }
        install(context, file);
    }

    private void onError(Throwable e) throws Exception {
        dismissProgressDialog();
        Logger.error("apk 下载异常:" + e.getMessage());
    }

    /**
     * From Android O, installing from this app needs the user's per-app unknown-sources
     * permission, and canRequestPackageInstalls reports whether it has been granted.
     */
    private void install(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context.getPackageManager().canRequestPackageInstalls()) {
                installApk(context, file);
            } else {
                requestInstallPermission(context, file);
            }
        } else {
            installApk(context, file);
        }

    }

    private void requestInstallPermission(Context context, File file) {
        // AndPermission drives the install-permission request for the file. The rationale dialog
        // below decides whether the request continues or is cancelled.
        AndPermission.with(context)
                .install()
                .file(file)
                .onGranted(new Action<File>() {
                    @Override
                    public void onAction(File data) {
                    }
                })
                .onDenied(new Action<File>() {
                    @Override
                    public void onAction(File data) {
                    }
                })
                .rationale(new Rationale<File>() {
                    @Override
                    public void showRationale(Context context, File data, RequestExecutor executor) {
                        // The dialog cannot be dismissed by back or by an outside tap, so the user
                        // must choose. "开启" continues the request through executor.execute, and
                        // "取消" cancels it.
                        new MaterialDialog.Builder(context)
                                .title((CharSequence) "安装权限")
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .content("需要打开允许来自此来源，请去设置中开启此权限")
                                .positiveText("开启")
                                .negativeText("取消")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        executor.cancel();
                                    }
                                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                executor.execute();
                            }
                        }).show();
                    }
                }).start();
    }

    /**
     * Builds an ACTION_VIEW intent with the APK MIME type. From N on it uses a content URI with
     * read and write grants. Any exception is caught and reported as "安装失败" instead of being
     * thrown.
     */
    private void installApk(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(context, "com.juxin.jpsc.fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                apkUri = Uri.fromFile(file);
            }
            // NEW_TASK lets the intent start even when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // Grants URI access to every package that can handle the intent, so whichever
            // installer the system picks can open the file.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, apkUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtil.showMessageDialog(context, "安装失败...");
        }

    }

    /**
     * A maximum of 100 matches the percentage from onProgress. The dialog cannot be cancelled, so
     * it stays until dismissProgressDialog closes it.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("正在下载中...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMax(100);
        progressDialog.show();
    }

    /**
     * Builds the notification at 0% but does not post it; the first post happens in onProgress.
     */
    private void createNotification() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From O on, a notification must belong to a channel, so the "update" channel is created
        // before the builder uses that id. Creating it again with the same id does not add a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "update";
            NotificationChannel channel = new NotificationChannel(channelId, "APP更新", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationBuilder = new NotificationCompat.Builder(context, "update");
        notificationBuilder
                .setContentTitle("正在更新...")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.icon_desktop)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_desktop))
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(false)
                .setContentText("下载进度:" + 0 + "%")
                .setProgress(100, 0, false);
        notification = notificationBuilder.build();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 静态内部类单例模式
     */
    static class InstanceHolder {
        private InstanceHolder() {
        }

        /**
         * Stores the context on the shared instance without synchronization, so concurrent callers
         * can overwrite each other's context.
         */
        public static ApkUpdater getInstance(Context context) {
            INSTANCE.context = context;
            return INSTANCE;
        }
    }
}
