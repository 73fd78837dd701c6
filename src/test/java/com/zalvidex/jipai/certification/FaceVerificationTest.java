/*
 * Checks that face verification holds the name and ID number against the user's certification.
 * After an enterprise certification with 张三 as legal person, a different ID number is refused, and
 * the certified one leads on to binding a bank card. Person always hands back a passed liveness
 * result, so each outcome rests on the server's comparison or on the screen's own field checks.
 */
package com.zalvidex.jipai.certification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BindBankCardNumberActivity;
import com.zalvidex.jipai.ui.activity.CardPackageActivity;
import com.zalvidex.jipai.ui.activity.FaceDetectionIdCardActivity;
import com.zalvidex.jipai.ui.activity.FaceDetectionSuccessActivity;
import com.zalvidex.jipai.ui.activity.SelectIdentityActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Face verification, opened from the certification dialog a user without a personal
 * certification gets in My's card wallet. The server compares the name and ID number with the
 * identity of the user's certification; once it passes, the screen goes on to what was asked for.
 */
public class FaceVerificationTest extends AppTest {

    private FaceDetectionIdCardActivity openFaceVerification(Activity tabs) {
        AppDriver.tapText(tabs, "卡包");
        CardPackageActivity cards = AppDriver.next(CardPackageActivity.class);
        // The add-bank button is looked up by id until the card wallet has laid it out. Tapping it
        // brings up the certification dialog, whose "去认证" opens this screen.
        AppDriver.waitUntil("the card wallet", () -> cards.findViewById(R.id.btn_add_bank) != null);
        AppDriver.tap(cards, R.id.btn_add_bank);
        AppDriver.tapText(cards, "去认证");
        return AppDriver.next(FaceDetectionIdCardActivity.class);
    }

    @Test
    public void theCertifiedLegalPersonsFacePassesAndAnotherIdNumberIsRefused() {
        Activity tabs = Person.logInAndOpenMy("13800000002");
        AppDriver.tapText(tabs, "实名认证");
        Person.submitsEnterpriseCertification(AppDriver.next(SelectIdentityActivity.class));
        FaceDetectionIdCardActivity face = openFaceVerification(tabs);
        AppDriver.type(face, R.id.et_name, "张三");
        // Differs from 110101199003077774, the number fillIdCard certified.
        AppDriver.type(face, R.id.et_id_number, "110101198503121239");
        AppDriver.tap(face, R.id.btn_next);
        Person.showsItsFaceToTheLivenessScreen(face);
        AppDriver.waitForMessage("姓名或身份证号与认证资料不一致");
        // Nothing was started after the refusal, and the form stays open for a retry.
        assertNull("no success page", Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(face.isFinishing());

        AppDriver.type(face, R.id.et_id_number, "110101199003077774");
        AppDriver.tap(face, R.id.btn_next);
        Person.showsItsFaceToTheLivenessScreen(face);
        FaceDetectionSuccessActivity success = AppDriver.next(FaceDetectionSuccessActivity.class);
        AppDriver.tap(success, R.id.btn_finish);
        AppDriver.next(BindBankCardNumberActivity.class);
    }

    @Test
    public void missingNameIsCaughtByTheScreenAndInvalidIdNumberRefusedByTheServer() {
        // No certification is submitted in this test, and the name is left empty.
        FaceDetectionIdCardActivity face = openFaceVerification(Person.logInAndOpenMy("13800000002"));
        AppDriver.type(face, R.id.et_id_number, "110101199003077770");
        AppDriver.tap(face, R.id.btn_next);
        AppDriver.waitForMessage("请输入姓名");
        assertNull("no liveness screen", Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        AppDriver.type(face, R.id.et_name, "李四");
        AppDriver.tap(face, R.id.btn_next);
        Person.showsItsFaceToTheLivenessScreen(face);
        // The name check passes now, so the number reaches the server, which rejects it even after
        // a passed liveness check.
        AppDriver.waitForMessage("身份证号码格式不正确");
    }
}
