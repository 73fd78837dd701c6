package com.zalvidex.jipai.certification;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvidex.jipai.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * What the person does around the certification screens: taps what they read, answers dialogs,
 * allows the camera, and takes the photos the screens ask for.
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
        tapText(tabs, "我的");
        AppDriver.waitUntil("the My tab", () -> AppDriver.visibleTexts(tabs).contains("实名认证"));
        return tabs;
    }

    /** Taps the visible text in a dialog on top of the screen, or else on the screen. */
    static void tapText(Activity screen, String text) {
        View view = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                view = find(dialog.getWindow().getDecorView(), text);
            }
        }
        if (view == null) {
            view = find(screen.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName() + ": "
                    + AppDriver.visibleTexts(screen) + " " + dialogTexts());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.waitUntil("the tap on " + text, () -> true);
    }

    /**
     * Waits until a shown dialog (the app's messages are dialogs) has this text and the loading
     * dialog is gone, letting the main looper run first (butterknife takes the next tap only after a post of its own).
     */
    static void waitForMessage(String text) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppDriver.waitUntil("the message " + text, () -> dialogTexts().contains(text) && !dialogTexts().contains("正在加载..."));
    }

    /** The texts of the shown dialogs. */
    static List<String> dialogTexts() {
        List<String> texts = new java.util.ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits until the screen asks another screen for a result, and returns that request. */
    static Intent requestOf(String activityClass) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        AppDriver.waitUntil("a request to " + activityClass, () -> {
            started[0] = app.getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null
                    && activityClass.equals(started[0].getComponent().getClassName());
        });
        return started[0];
    }

    /**
     * Takes a photo where the app opens the OCR capture screen. That screen's stand-in closes with
     * RESULT_CANCELED (capture needs the SDK's native parts), so it is not created: the person's
     * camera writes the picture to the file the app names and the result is handed back as the
     * screen does on RESULT_OK. Recognition still finds nothing; the details are typed.
     */
    static void photographsWithOcrCamera(Activity screen) {
        Intent request = requestOf("com.baidu.ocr.ui.camera.CameraActivity");
        writePhoto(new File(request.getStringExtra("outputFilePath")));
        Intent result = new Intent().putExtra("contentType", request.getStringExtra("contentType"));
        Shadows.shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
        AppDriver.waitUntil("the photo", () -> true);
    }

    /**
     * Takes a photo with Album's camera screen, which the app opens with a callback: the person's
     * camera writes the picture and the screen hands its path to the callback, as Album's screen
     * does on RESULT_OK. (Album's screens are support-library AppCompatActivities, which cannot be
     * created in this build: the old support library's resources are not compiled.)
     */
    static void photographsWithAlbumCamera() {
        requestOf("com.yanzhenjie.album.app.camera.CameraActivity");
        File photo = writePhoto(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "album/" + System.nanoTime() + ".jpg"));
        com.yanzhenjie.album.Action<String> result = com.yanzhenjie.album.app.camera.CameraActivity.sResult;
        com.yanzhenjie.album.app.camera.CameraActivity.sResult = null;
        com.yanzhenjie.album.app.camera.CameraActivity.sCancel = null;
        result.onAction(photo.getPath());
        AppDriver.waitUntil("the photo", () -> true);
    }

    /**
     * Passes the motion liveness screen the app opens. Its stand-in closes with RESULT_CANCELED
     * (no detector here), so it is not created: frames of the face are left where the SDK leaves
     * them and RESULT_OK is handed back. Whether the face matches the ID is the server's verify.
     */
    static void showsItsFaceToTheLivenessScreen(Activity screen) {
        Intent request = requestOf("com.turui.liveness.motion.MotionLivenessActivity");
        File frames = new File(RuntimeEnvironment.getApplication().getFilesDir(), "motion_liveness");
        writePhoto(new File(frames, "best.jpg"));
        com.turui.liveness.motion.MotionLivenessActivity.e = frames.getPath() + File.separator;
        Shadows.shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent());
        AppDriver.waitUntil("the frames", () -> true);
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
