package com.zalvidex.jipai.certification;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BankNameActivity;
import com.zalvidex.jipai.ui.activity.BankCardInfoActivity;
import com.zalvidex.jipai.ui.activity.BusinessLicenseActivity;
import com.zalvidex.jipai.ui.activity.CertificationStatuActivity;
import com.zalvidex.jipai.ui.activity.IdCardInfoActivity;
import com.zalvidex.jipai.ui.activity.PublicLisenceActivity;
import com.zalvidex.jipai.ui.activity.SelectIdentityActivity;
import com.zalvidex.jipai.ui.activity.ShopPhotoActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;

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

    /** Types the ID card details and photographs both sides; returns the next screen. */
    private Activity fillIdCard(IdCardInfoActivity idCard, int frontView, int backView, int photosBefore) {
        AppDriver.type(idCard, R.id.et_name, "张三");
        AppDriver.type(idCard, R.id.et_id_number, "110101199003077774");
        AppDriver.tap(idCard, R.id.tv_date);
        AppDriver.tapText(idCard, "确定");
        AppDriver.tap(idCard, frontView);
        Person.photographsWithOcrCamera(idCard);
        AppDriver.tap(idCard, backView);
        Person.photographsWithOcrCamera(idCard);
        Person.waitForCompressedPhotos(photosBefore + 2);
        AppDriver.tap(idCard, R.id.btn_onNext);
        return AppDriver.next();
    }

    /** Settlement card number, bank name from the bank list, and area from the picker. */
    private void fillSettlementAccount(Activity screen) {
        AppDriver.type(screen, R.id.et_bank_number, "6222020202020202020");
        AppDriver.tap(screen, R.id.tv_bank_name);
        BankNameActivity banks = AppDriver.next(BankNameActivity.class);
        AppDriver.tapText(banks, "招商银行");
        AppDriver.openDialog(screen, R.id.tv_bank_address, "开户地址");
        AppDriver.tapText(screen, "确定");
        assertTrue(AppDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("招商银行", "广东省 深圳市 南山区")));
    }

    @Test
    public void personalCertification() {
        SelectIdentityActivity select = openCertification();
        AppDriver.tapText(select, "个人认证");
        IdCardInfoActivity idCard = AppDriver.next(IdCardInfoActivity.class);
        AppDriver.type(idCard, R.id.et_abbreviation, "张记小店");
        BankCardInfoActivity bank = (BankCardInfoActivity) fillIdCard(idCard, R.id.iv1, R.id.iv2, 0);

        AppDriver.tap(bank, R.id.iv1);
        Person.photographsWithOcrCamera(bank);
        AppDriver.tap(bank, R.id.iv2);
        AppDriver.tapText(bank, "我知道了");
        Person.photographsWithAlbumCamera();
        Person.waitForCompressedPhotos(4);
        fillSettlementAccount(bank);
        AppDriver.tap(bank, R.id.btn_onNext);

        CertificationStatuActivity status = AppDriver.next(CertificationStatuActivity.class);
        assertTrue(AppDriver.visibleTexts(status).contains("您的认证资料已提交，请耐心等待审核"));
    }

    @Test
    public void businessCertification() {
        SelectIdentityActivity select = openCertification();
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
        Person.photographsWithOcrCamera(licence);
        Person.waitForCompressedPhotos(1);
        AppDriver.tap(licence, R.id.btn_onNext);

        IdCardInfoActivity idCard = AppDriver.next(IdCardInfoActivity.class);
        PublicLisenceActivity account = (PublicLisenceActivity) fillIdCard(idCard, R.id.iv_id_font, R.id.iv_id_back, 1);
        assertTrue(AppDriver.visibleTexts(account).contains("深圳张记商贸有限公司"));
        AppDriver.tap(account, R.id.iv);
        Person.photographsWithAlbumCamera();
        Person.waitForCompressedPhotos(4);
        fillSettlementAccount(account);
        AppDriver.tap(account, R.id.btn_onNext);

        CertificationStatuActivity status = AppDriver.next(CertificationStatuActivity.class);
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
            AppDriver.tapText(shop, "拍照");
            Person.photographsWithAlbumCamera();
        }
        Person.waitForCompressedPhotos(3);
        AppDriver.tap(shop, R.id.btn_update);

        AppDriver.next(TabActivity.class);
        assertTrue(AppDriver.dialogTexts().contains("上传成功"));
    }
}
