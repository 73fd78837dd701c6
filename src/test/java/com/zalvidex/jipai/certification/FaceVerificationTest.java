package com.zalvidex.jipai.certification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.CardPackageActivity;
import com.zalvidex.jipai.ui.activity.FaceDetectionIdCardActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Face verification, opened from the certification dialog an uncertified user gets in My's card
 * wallet. The stand-in server cannot compare faces, so its verify refuses.
 */
public class FaceVerificationTest extends AppTest {

    private FaceDetectionIdCardActivity openFaceVerification() {
        Activity tabs = Person.logInAndOpenMy("13800000002");
        AppDriver.tapText(tabs, "卡包");
        CardPackageActivity cards = AppDriver.next(CardPackageActivity.class);
        AppDriver.waitUntil("the card wallet", () -> cards.findViewById(R.id.btn_add_bank) != null);
        AppDriver.tap(cards, R.id.btn_add_bank);
        AppDriver.tapText(cards, "去认证");
        return AppDriver.next(FaceDetectionIdCardActivity.class);
    }

    @Test
    public void faceVerificationShowsTheServersRefusal() {
        FaceDetectionIdCardActivity face = openFaceVerification();
        AppDriver.type(face, R.id.et_name, "李四");
        AppDriver.type(face, R.id.et_id_number, "110101199003077774");
        AppDriver.tap(face, R.id.btn_next);
        Person.showsItsFaceToTheLivenessScreen(face);

        AppDriver.waitForMessage("人脸核验服务未接入,无法完成比对");
        assertNull("no success page", Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(face.isFinishing());
    }

    @Test
    public void missingNameIsCaughtByTheScreenAndInvalidIdNumberRefusedByTheServer() {
        FaceDetectionIdCardActivity face = openFaceVerification();
        AppDriver.type(face, R.id.et_id_number, "110101199003077770");
        AppDriver.tap(face, R.id.btn_next);
        AppDriver.waitForMessage("请输入姓名");
        assertNull("no liveness screen", Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        AppDriver.type(face, R.id.et_name, "李四");
        AppDriver.tap(face, R.id.btn_next);
        Person.showsItsFaceToTheLivenessScreen(face);
        AppDriver.waitForMessage("身份证号码格式不正确");
    }
}
