/*
 * Submits personal and business certification from My, and uploads shop photos, typing in the
 * details that recognition leaves empty. Person grants permissions, logs in, fakes the camera
 * screens and waits for the app's log of each compressed photo. The photo counts passed to
 * waitForCompressedPhotos are therefore running totals across the screens of one test.
 */
package com.zalvidex.jipai.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BankCardInfoActivity;
import com.zalvidex.jipai.ui.activity.CertificationStatuActivity;
import com.zalvidex.jipai.ui.activity.IdCardInfoActivity;
import com.zalvidex.jipai.ui.activity.SelectIdentityActivity;
import com.zalvidex.jipai.ui.activity.ShopPhotoActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;
import com.zalvidex.jipai.ui.bean.User;

import org.junit.Test;

/**
 * Certification from My's 实名认证 entry, as the uncertified demo merchant. OCR recognises nothing
 * here, so the details are typed in.
 */
public class CertificationTest extends AppTest {

    private SelectIdentityActivity openCertification() {
        Activity tabs = Person.logInAndOpenMy("13800000002");
        AppDriver.tapText(tabs, "实名认证");
        return AppDriver.next(SelectIdentityActivity.class);
    }

    @Test
    public void personalCertification() {
        // Same path as openCertification, done inline to keep tabs for going back to My
        // afterwards.
        Activity tabs = Person.logInAndOpenMy("13800000002");
        AppDriver.tapText(tabs, "实名认证");
        SelectIdentityActivity select = AppDriver.next(SelectIdentityActivity.class);
        AppDriver.tapText(select, "个人认证");
        IdCardInfoActivity idCard = AppDriver.next(IdCardInfoActivity.class);
        AppDriver.type(idCard, R.id.et_abbreviation, "张记小店");
        // Zero photos were taken before this screen; the cast holds because the personal path
        // continues to BankCardInfoActivity.
        BankCardInfoActivity bank = (BankCardInfoActivity) Person.fillIdCard(idCard, R.id.iv1, R.id.iv2, 0);

        AppDriver.tap(bank, R.id.iv1);
        Person.photographsWithOcrCamera(bank);
        AppDriver.tap(bank, R.id.iv2);
        AppDriver.tapText(bank, "我知道了");
        Person.photographsWithAlbumCamera();
        // Four in all: the two ID card sides counted by fillIdCard and the two photos taken on
        // this screen.
        Person.waitForCompressedPhotos(4);
        Person.fillSettlementAccount(bank);
        AppDriver.tap(bank, R.id.btn_onNext);

        CertificationStatuActivity status = AppDriver.next(CertificationStatuActivity.class);
        assertTrue(AppDriver.visibleTexts(status).contains("您的认证资料已提交，请耐心等待审核"));
        // The draft keeps the chosen bank's code.
        assertEquals("CMB", bank.configManager.findProfileByUserId(User.getInstance().userId).getLatitude());

        // Back on My, the app reloads the user: the personal certification is under review, the business one not begun.
        AppDriver.tapText(tabs.findViewById(R.id.tabLayout), "首页");
        AppDriver.tapText(tabs.findViewById(R.id.tabLayout), "我的");
        // The status field is polled until the reload arrives, because reopening the certification
        // screen before it turns "1" would show the old labels.
        AppDriver.waitUntil("the user from the server", () -> "1".equals(User.getInstance().merchantCurrentPassStatus));
        AppDriver.tapText(tabs, "实名认证");
        // The expected texts come in label/status pairs, one pair for each kind of certification.
        AppDriver.waitForText(AppDriver.next(SelectIdentityActivity.class), "个人认证", "审核中", "企业/个体认证", "未认证");
    }

    @Test
    public void businessCertification() {
        CertificationStatuActivity status = Person.submitsEnterpriseCertification(openCertification());
        assertTrue(AppDriver.visibleTexts(status).contains("您的认证资料已提交，请耐心等待审核"));
    }

    @Test
    public void shopPhotosUpload() {
        SelectIdentityActivity select = openCertification();
        AppDriver.tapText(select, "门店照");
        ShopPhotoActivity shop = AppDriver.next(ShopPhotoActivity.class);
        int[] views = {R.id.iv1, R.id.iv2, R.id.iv3};
        for (int view : views) {
            AppDriver.tap(shop, view);
            // Each view first offers a choice, and "拍照" opens the camera that
            // photographsWithAlbumCamera answers.
            AppDriver.tapText(shop, "拍照");
            Person.photographsWithAlbumCamera();
        }
        Person.waitForCompressedPhotos(3);
        AppDriver.tap(shop, R.id.btn_update);

        AppDriver.next(TabActivity.class);
        // The upload returns to TabActivity, where the confirmation appears as a dialog.
        assertTrue(AppDriver.dialogTexts().contains("上传成功"));
    }
}
