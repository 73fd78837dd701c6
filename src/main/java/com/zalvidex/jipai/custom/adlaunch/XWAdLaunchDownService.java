/*
 * A started service that reads a download URL and a launch type from its start intent, works out
 * the image or video subfolder under LAUNCH_DIR for that type, and stops itself. The public
 * constants describe the cache layout: one fixed file name per type inside its subfolder, and one
 * flag per type telling whether that file exists.
 */
package com.zalvidex.jipai.custom.adlaunch;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.io.File;

import unnamed.FileUtils;

public class XWAdLaunchDownService extends Service {

    public static final String DOWN_URL_KEY = "downUrl"; //源
    public static final String LAUNCH_TYPE_KEY = "adLaunchType";
    public static final String LAUNCH_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.juxin.jpsc/launch";
    public static final String VIDEO_DIR = "video";
    public static final String IMAGE_DIR = "image";
    public static final String VIDEO_FILE_NAME = "ad_video.mp4"; //目标
    public static final String IMAGE_FILE_NAME = "ad_image.png"; //目标
    /**
     * Static finals are computed once, when the class loads, so files written or deleted later do
     * not change these flags while the process lives.
     */
    public static final boolean VIDEO_CACHED = FileUtils.fileExists(new File(LAUNCH_DIR + "/" + VIDEO_DIR + "/" + VIDEO_FILE_NAME));
    public static final boolean IMAGE_CACHED = FileUtils.fileExists(new File(LAUNCH_DIR + "/" + IMAGE_DIR + "/" + IMAGE_FILE_NAME));
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    private String cacheDir = "";
    private int launchType = TYPE_IMAGE;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent when it restarts a service; here the service stops and
        // asks not to be restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // 获取需要下载的url
        String downUrl = intent.getExtras().getString(DOWN_URL_KEY);
        // Bundle.getInt gives 0 when the key is missing, which is TYPE_IMAGE.
        launchType = intent.getExtras().getInt(LAUNCH_TYPE_KEY);
        buildTargetPath(downUrl);
        // stopSelf with a start id stops the service only if no newer start request has arrived.
        stopSelf(startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    private void buildTargetPath(String down) {

        String path = launchType == TYPE_IMAGE ? LAUNCH_DIR + "/" + IMAGE_DIR : LAUNCH_DIR + "/" + VIDEO_DIR;

    }

    /**
     * 创建缓存目录
     */
    private void ensureCacheDir() {

        // Uses external storage when it is mounted, otherwise the app's internal files folder.
        if (isExternalStorageMounted()) {
            cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/launch/";
        } else {
            cacheDir = getApplicationContext().getFilesDir().getAbsolutePath() + "/launch/";
        }

        File file = new File(cacheDir);
        if (!file.exists()) {

            // mkdirs also creates any missing parent folders.
            file.mkdirs();
        }
    }

    /**
     * sdCard是否存在
     *
     * @return true -> sdcard存在
     */
    private boolean isExternalStorageMounted() {
        if (android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }
}
