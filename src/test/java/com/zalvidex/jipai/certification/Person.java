package com.zalvidex.jipai.certification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.zalvidex.jipai.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * What the person does around the certification screens: allows the camera, and takes the photos
 * the screens ask for.
 */
final class Person {

    private Person() {
    }

    /**
     * Logs in as this demo user, having allowed what the app asks for (phone state, location,
     * storage, camera), and opens the My tab.
     */
    static Activity logInAndOpenMy(String mobile) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity tabs = AppDriver.logIn(mobile, "123456");
        AppDriver.tapText(tabs, "我的");
        AppDriver.waitForText(tabs, "实名认证");
        return tabs;
    }

    /**
     * Takes a photo where the app opens the OCR capture screen. That screen's stand-in closes with
     * RESULT_CANCELED (capture needs the SDK's native parts), so it is not created: the person's
     * camera writes the picture to the file the app names and the result is handed back as the
     * screen does on RESULT_OK. Recognition still finds nothing; the details are typed.
     */
    static void photographsWithOcrCamera(Activity screen) {
        Intent request = AppDriver.nextIntentFor("com.baidu.ocr.ui.camera.CameraActivity");
        writePhoto(new File(request.getStringExtra("outputFilePath")));
        Intent result = new Intent().putExtra("contentType", request.getStringExtra("contentType"));
        Shadows.shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
        AppDriver.idle();
    }

    /**
     * Takes a photo with Album's camera screen, which the app opens with a callback: the person's
     * camera writes the picture and the screen hands its path to the callback, as Album's screen
     * does on RESULT_OK. (Album's screens are support-library AppCompatActivities, which cannot be
     * created in this build: the old support library's resources are not compiled.)
     */
    static void photographsWithAlbumCamera() {
        AppDriver.nextIntentFor("com.yanzhenjie.album.app.camera.CameraActivity");
        File photo = writePhoto(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "album/" + System.nanoTime() + ".jpg"));
        com.yanzhenjie.album.Action<String> result = com.yanzhenjie.album.app.camera.CameraActivity.sResult;
        com.yanzhenjie.album.app.camera.CameraActivity.sResult = null;
        com.yanzhenjie.album.app.camera.CameraActivity.sCancel = null;
        result.onAction(photo.getPath());
        AppDriver.idle();
    }

    /**
     * Passes the motion liveness screen the app opens. Its stand-in closes with RESULT_CANCELED
     * (no detector here), so it is not created: frames of the face are left where the SDK leaves
     * them and RESULT_OK is handed back. Whether the face matches the ID is the server's verify.
     */
    static void showsItsFaceToTheLivenessScreen(Activity screen) {
        Intent request = AppDriver.nextIntentFor("com.turui.liveness.motion.MotionLivenessActivity");
        File frames = new File(RuntimeEnvironment.getApplication().getFilesDir(), "motion_liveness");
        writePhoto(new File(frames, "best.jpg"));
        com.turui.liveness.motion.MotionLivenessActivity.e = frames.getPath() + File.separator;
        Shadows.shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent());
        AppDriver.idle();
    }

    /** Waits until the screen has compressed this many photos (it logs each one). */
    static void waitForCompressedPhotos(int count) {
        AppDriver.waitUntil(count + " compressed photos", () -> org.robolectric.shadows.ShadowLog.getLogs().stream()
                .filter(log -> log.msg != null && log.msg.startsWith("压缩后图片")).count() >= count);
    }

    /** A small JPEG photo. */
    static File writePhoto(File file) {
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, (x * 4) << 16 | (y * 6) << 8 | 0x80);
            }
        }
        try {
            file.getParentFile().mkdirs();
            ImageIO.write(image, "jpg", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
