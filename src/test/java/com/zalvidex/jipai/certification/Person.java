package com.zalvidex.jipai.certification;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BankNameActivity;
import com.zalvidex.jipai.ui.activity.BusinessLicenseActivity;
import com.zalvidex.jipai.ui.activity.CertificationStatuActivity;
import com.zalvidex.jipai.ui.activity.IdCardInfoActivity;
import com.zalvidex.jipai.ui.activity.PublicLisenceActivity;
import com.zalvidex.jipai.ui.activity.SelectIdentityActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * What the person does around the certification screens: allows the camera, takes the photos the
 * screens ask for, and fills in the forms.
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

    /** Types the ID card details and photographs both sides; returns the next screen. */
    static Activity fillIdCard(IdCardInfoActivity idCard, int frontView, int backView, int photosBefore) {
        AppDriver.type(idCard, R.id.et_name, "张三");
        AppDriver.type(idCard, R.id.et_id_number, "110101199003077774");
        AppDriver.tap(idCard, R.id.tv_date);
        AppDriver.tapText(idCard, "确定");
        AppDriver.tap(idCard, frontView);
        photographsWithOcrCamera(idCard);
        AppDriver.tap(idCard, backView);
        photographsWithOcrCamera(idCard);
        waitForCompressedPhotos(photosBefore + 2);
        AppDriver.tap(idCard, R.id.btn_onNext);
        return AppDriver.next();
    }

    /** Settlement card number, bank name from the bank list, and area from the picker. */
    static void fillSettlementAccount(Activity screen) {
        AppDriver.type(screen, R.id.et_bank_number, "6222020202020202020");
        AppDriver.tap(screen, R.id.tv_bank_name);
        BankNameActivity banks = AppDriver.next(BankNameActivity.class);
        AppDriver.tapText(banks, "招商银行");
        AppDriver.openDialog(screen, R.id.tv_bank_address, "开户地址");
        AppDriver.tapText(screen, "确定");
        assertTrue(AppDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("招商银行", "广东省 深圳市 南山区")));
    }

    /** Certifies as an enterprise from 我的认证, with 张三 as its legal person; returns the status screen. */
    static CertificationStatuActivity submitsEnterpriseCertification(SelectIdentityActivity select) {
        AppDriver.tapText(select, "企业/个体认证");
        BusinessLicenseActivity licence = AppDriver.next(BusinessLicenseActivity.class);
        AppDriver.tap(licence, R.id.tv_type);
        AppDriver.tapText(licence, "企业");
        AppDriver.type(licence, R.id.et_abbreviation, "张记");
        AppDriver.type(licence, R.id.et_license_number, "91440300MA5F000000");
        AppDriver.type(licence, R.id.et_enterprise_name, "深圳张记商贸有限公司");
        AppDriver.type(licence, R.id.et_legal_name, "张三");
        AppDriver.tap(licence, R.id.tv_license_date);
        AppDriver.tapText(licence, "确定");
        AppDriver.tap(licence, R.id.imageview);
        photographsWithOcrCamera(licence);
        waitForCompressedPhotos(1);
        AppDriver.tap(licence, R.id.btn_onNext);

        IdCardInfoActivity idCard = AppDriver.next(IdCardInfoActivity.class);
        PublicLisenceActivity account = (PublicLisenceActivity) fillIdCard(idCard, R.id.iv_id_font, R.id.iv_id_back, 1);
        assertTrue(AppDriver.visibleTexts(account).contains("深圳张记商贸有限公司"));
        AppDriver.tap(account, R.id.iv);
        photographsWithAlbumCamera();
        waitForCompressedPhotos(4);
        fillSettlementAccount(account);
        AppDriver.tap(account, R.id.btn_onNext);
        return AppDriver.next(CertificationStatuActivity.class);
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
