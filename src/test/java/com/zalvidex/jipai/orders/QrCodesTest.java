/*
 * Checks the app's QR screens by decoding what they draw: shownCode polls an ImageView until it
 * holds a bitmap and decodes it with the zxing helper. The promotion test compares the decoded
 * text with the invite URL built from the server base and the stored userId. The scan test writes
 * a QR picture into the cache, passes it to Album's static result callback, and expects the
 * scanner to open that address and finish. The payment test opens its screen by route code and
 * checks the code's prefix; GraphicsMode NATIVE gives real pixels, which decoding needs.
 */
package com.zalvidex.jipai.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.QRCodeActivity;
import com.zalvidex.jipai.ui.activity.QrCodePaymentActivity;
import com.zalvidex.jipai.ui.activity.QrCodeScanActivity;
import com.zalvidex.jipai.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import unnamed.PrefsHelper;
import unnamed.RoutePaths;

/** QR codes: my promotion code, scanning a picture from the album, the offline payment code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodesTest extends AppTest {

    /** The text of the QR code an image view shows, once it shows one. */
    private static String shownCode(ImageView view) {
        // A one-element array lets the lambda pass the bitmap back out, since locals captured by a
        // lambda must be effectively final.
        Bitmap[] bitmap = new Bitmap[1];
        AppDriver.waitUntil("a picture", () -> {
            Drawable d = view.getDrawable();
            // An image loader may set a TransitionDrawable while fading in; layer 1 is the image
            // faded to, layer 0 the one faded from.
            if (d instanceof TransitionDrawable) {
                d = ((TransitionDrawable) d).getDrawable(1);
            }
            // No drawable yet, or anything other than a bitmap, leaves null and keeps the wait
            // going.
            bitmap[0] = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
            return bitmap[0] != null;
        });
        return QRCodeDecoder.syncDecodeQRCode(bitmap[0]);
    }

    /** Opens a screen of the app's route table (RoutePaths), as the app does for a route code. */
    private static void openRoute(String code) {
        // RoutePaths maps the code to an ARouter path; navigation() with no arguments starts the
        // screen without a caller context.
        ARouter.getInstance().build(RoutePaths.getPath(code)).navigation();
    }

    @Test
    public void myPromotionCodeShows() {
        Activity tab = Screens.myTab();
        AppDriver.tapText(tab, "推广二维码");
        QRCodeActivity qr = AppDriver.next(QRCodeActivity.class);
        assertEquals(server.baseUrl() + "page/invite.html?userId=" + PrefsHelper.getString("userId"),
                shownCode(qr.findViewById(R.id.iv)));
    }

    @Test
    public void aCodeScannedFromAnAlbumPictureOpensItsAddress() throws IOException {
        AppDriver.logIn("13800000001", "123456");
        // Granting camera and storage up front lets the scan screen and the album open without a
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openRoute("218");
        QrCodeScanActivity scan = AppDriver.next(QrCodeScanActivity.class);
        ((CommonTitleBar) scan.findViewById(R.id.titlebar)).getRightTextView().performClick();
        Intent album = AppDriver.nextIntentFor(AlbumActivity.class.getName());

        // The picture the person picks in the album: a QR code of a web address.
        String address = server.baseUrl() + "page/activity.html";
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // 300 is the size of the encoded image in pixels; the quality of 100 is ignored for
            // PNG, which is lossless.
            QRCodeEncoder.syncEncodeQRCode(address, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile picked = new AlbumFile();
        picked.setPath(picture.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        // Calling Album's static result callback with one file delivers the pick without Album's
        // own screen running.
        AlbumActivity.sResult.onAction(result);

        WebViewActivity page = AppDriver.next(WebViewActivity.class);
        assertEquals(address, page.getIntent().getStringExtra("url"));
        // After opening the decoded address the scanner finishes itself.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void anOfflinePaymentCodeIsMade() {
        AppDriver.logIn("13800000001", "123456");
        openRoute("219");
        QrCodePaymentActivity pay = AppDriver.next(QrCodePaymentActivity.class);
        String code = shownCode(pay.findViewById(R.id.imageView));
        // Only the OPQ prefix is checked; the decoded text is the failure message.
        assertTrue(code, code.startsWith("OPQ"));
    }
}
