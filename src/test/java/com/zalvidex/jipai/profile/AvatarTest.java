package com.zalvidex.jipai.profile;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.UserInfoActivity;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * A new avatar from the album. Album's own screen needs the old support library, so the test
 * stands in for the person picking: it hands Album's result callback a photo the run made.
 */
public class AvatarTest extends AppTest {

    @Test
    public void pickAvatarFromAlbum() throws Exception {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyFragment my = Profile.openMy(AppDriver.logIn("13800000001", "123456"));
        UserInfoActivity info = Profile.openUserInfo(my);
        AppDriver.tapText(info.findViewById(R.id.recycleview), "头像");
        AppDriver.tapInDialog("相册");
        AppDriver.waitUntil("the album", () -> {
            Intent started = app.getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && AlbumActivity.class.getName().equals(started.getComponent().getClassName());
        });

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AlbumFile picked = new AlbumFile();
        picked.setPath(photo.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        AlbumActivity.sResult.onAction(result);
        // The screen keeps the uploaded (compressed, Base64) image as the logo once the server took it.
        AppDriver.waitUntil("the upload", () -> User.getInstance().merchantLogo.startsWith("/9j/"));
    }
}
