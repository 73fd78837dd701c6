/*
 * Collects the bank card step of merchant certification: a card photo, a photo holding the ID and
 * bank card, the card number, the bank name and a province, city and district address. onNext
 * saves these through configManager and submits them, together with stored profile fields, through
 * MerchantAuditPresenter. initView asks the presenter for provinces, and showProvinces hands the
 * tree to the Handler, which starts one background thread to flatten it into picker lists and then
 * marks the picker ready. Photos are compressed off the main thread and kept as base64 strings,
 * which onNext checks before anything is sent. The bank name arrives as a "bankName" MessageEvent,
 * and OCR on the card photo fills in the card number.
 */
package com.zalvidex.jipai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.ProvinceBean;
import com.zalvidex.jipai.ui.bean.User;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BankCardOcr;
import unnamed.MerchantAuditPresenter;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileUtils;
import unnamed.MerchantAuditFormApi;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.MerchantAuditApi;
import unnamed.ModelFactory;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.PrefsHelper;
import unnamed.ProvinceView;
import unnamed.AppUtils;
import unnamed.UserProfile;
import unnamed.MvpView;
import unnamed.BasePresenter;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.ImageCameraWrapper;
import id.zelory.compressor.Compressor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>
 * activity 填写银行卡信息
 */
public class BankCardInfoActivity extends BaseActivity implements ProvinceView {

    /**
     * Card front slot. Tapping it opens the OCR camera, and its image is replaced by the new photo
     * or by the saved base64 image.
     */
    @BindView(R.id.iv1)
    ImageView ivBankFont;

    /**
     * Slot for the photo holding the ID and bank card. Tapping it shows a guide dialog before the
     * camera opens.
     */
    @BindView(R.id.iv2)
    ImageView ivHold;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.et_bank_number)
    EditText etBankNumber;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    @BindView(R.id.tv_bank_address)
    TextView tvBankAddress;

    @BindView(R.id.btn_onNext)
    Button btnNext;

    /**
     * Matched in onActivityResult so that only the card camera's result is handled.
     */
    private static final int CAMERA_REQUEST_CODE = 111;

    /**
     * Name of the pending card photo file. It is set on each iv1 tap and read back in
     * onActivityResult to find the picture, and stays empty until the first tap.
     */
    private String bankImagePath = "";

    /**
     * MSG_START_PARSE starts the address parse thread, and MSG_PARSE_DONE marks the picker usable.
     */
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_DONE = 2;
    private static final int MSG_RESERVED = 3;

    /**
     * Province tree from the server and two lists built from it by buildAddressData.
     * cityList.get(p) holds the city names of province p, and areaList.get(p).get(c) holds the
     * district names of city c, so all three share the picker's indexes.
     */
    private List<ProvinceBean> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();
    private List<List<List<String>>> areaList = new ArrayList<>();
    /**
     * Kept so that a repeated MSG_START_PARSE does not start a second parse.
     */
    private Thread parseThread;
    /**
     * Set on the main thread by MSG_PARSE_DONE; showAddressPicker does nothing while it is false.
     */
    private boolean pickerReady = false;

    /**
     * Filled from the stored profile or from the picker. The three codes are sent as bankProvince,
     * bankCity and bankArea, while the names and bankCode are only passed to saveCardInfo.
     */
    String provinceCode = "";
    String provinceName = "";
    String cityCode = "";
    String cityName = "";
    String areaCode = "";
    String areaName = "";
    String bankCode = "";

    /** 银行卡正面图片 - base64 */
    String bankCardFrontImage = "";

    /** 手持身份证和银行卡照 - base64 */
    String personPhotoImage = "";

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    public MerchantAuditFormApi createModel() {
        return new MerchantAuditApi();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_info;
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        showToast(errorMsg);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    /**
     * handleMessage runs on the main thread, and message codes without a case are ignored.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    // The null check means a later showProvinces call does not start another parse
                    // thread.
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                buildAddressData();
                            }
                        });
                        parseThread.start();
                    }
                    break;
                case MSG_PARSE_DONE:
                    pickerReady = true;
                    break;
            }
        }
    };

    public MerchantAuditPresenter createPresenter() {
        return new MerchantAuditPresenter();
    }

    public ProvinceView createView() {
        return this;
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    /**
     * Parsing is passed to the Handler instead of done here, so the three-level flattening runs on
     * its own thread.
     */
    @Override
    public void showProvinces(List<ProvinceBean> list) {
        this.provinceList = list;
        handler.sendEmptyMessage(MSG_START_PARSE);
    }

    /**
     * Drops queued Handler messages and nulls handler, so buildAddressData skips its completion
     * message once the activity is gone.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();

        if (id == R.id.iv1) {
            // The timestamp gives each shot its own file name, and bankImagePath remembers it for
            // onActivityResult.
            String timeStamp = AppUtils.formatCurrentDate("yyyyMMddHHmmss");
            bankImagePath = "bankImage" + timeStamp;

            Intent intent = new Intent(this, CameraActivity.class);
            File mTakePhotoFile = FileUtils.getPicCacheFile(this, bankImagePath);
            // The output path and a "bankCard" content type are passed to the camera screen as
            // extras.
            intent.putExtra("outputFilePath", mTakePhotoFile.getAbsolutePath());
            intent.putExtra("contentType", "bankCard");
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }

        if (id == R.id.iv2) {
            pickBankCardImage();
        }

        if (id == R.id.tv_bank_name) {
            gotoActivity(BankNameActivity.class);
        }

        if (id == R.id.tv_bank_address) {
            // The keyboard is hidden first; the picker itself opens only once the address data has
            // been parsed.
            dismissKeyboard();
            showAddressPicker();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivBankFont.setImageResource(R.drawable.mask_bank_font);
        ivHold.setImageResource(R.drawable.mask_hold);

        ivBankFont.setOnClickListener(this);
        ivHold.setOnClickListener(this);
        tvBankName.setOnClickListener(this);
        tvBankAddress.setOnClickListener(this);

        btnNext.setText("提交审核");
    }

    @Override
    public void initView() {
        // Loading provinces is asynchronous, so the picker stays unavailable until showProvinces
        // and the parse thread finish, while saved card data fills in meanwhile.
        loadProvinceList();
        fillCardInfo();
    }

    /**
     * Restores an earlier entry from the current user's stored profile, if there is one. Text
     * views change only for non-empty values, so layout hints stay otherwise, and emptyIfNull
     * turns null codes and images into "". A stored 16-digit number puts the cursor after its 16th
     * character.
     */
    void fillCardInfo() {
        UserProfile userProfile = configManager.findProfileByUserId(User.getInstance().userId);
        if (userProfile != null) {
            // The profile getters serve as slots here: getAvatar gives the name shown, getCity the
            // bank name, getRegion the card number and getLongitude the address text.
            String realName = userProfile.getAvatar();
            String bankName = userProfile.getCity();
            String cardNumber = userProfile.getRegion();
            String address = userProfile.getLongitude();

            bankCardFrontImage = AppUtils.emptyIfNull(userProfile.getNote());
            personPhotoImage = AppUtils.emptyIfNull(userProfile.getSource());
            provinceCode = AppUtils.emptyIfNull(userProfile.getRemark());
            provinceName = AppUtils.emptyIfNull(userProfile.getStatus());
            cityCode = AppUtils.emptyIfNull(userProfile.getUpdateTime());
            cityName = AppUtils.emptyIfNull(userProfile.getCreateTime());
            areaCode = AppUtils.emptyIfNull(userProfile.getType());
            areaName = AppUtils.emptyIfNull(userProfile.getCode());
            bankCode = AppUtils.emptyIfNull(userProfile.getLatitude());

            if (!AppUtils.isEmptyOrNull(realName)) {
                tvName.setText(realName);
            }

            if (!AppUtils.isEmptyOrNull(bankName)) {
                tvBankName.setText(bankName);
            }

            if (!AppUtils.isEmptyOrNull(cardNumber)) {
                etBankNumber.setText(cardNumber);
                etBankNumber.setSelection(cardNumber.length());
            }

            if (!AppUtils.isEmptyOrNull(address)) {
                tvBankAddress.setText(address);
            }

            if (!AppUtils.isEmptyOrNull(bankCardFrontImage)) {
                // Saved images are base64 strings and are decoded to bitmaps before loading.
                GlideImageLoader.loadImage(this, ivBankFont, AppUtils.decodeBase64Bitmap(bankCardFrontImage));
            }

            if (!AppUtils.isEmptyOrNull(personPhotoImage)) {
                GlideImageLoader.loadImage(this, ivHold, AppUtils.decodeBase64Bitmap(personPhotoImage));
            }
        }
    }

    void loadProvinceList() {
        if (isDetached()) {
            return;
        }

        // The request is sent with an empty parameter map.
        HashMap<String, String> param = new HashMap<>();
        ((MerchantAuditPresenter) presenter).loadProvinces(this, param);
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        // Only "bankName" events are handled; the map supplies the bank name shown and the
        // bankCode that onNext saves.
        if ("bankName".equals(event.getKey())) {
            HashMap<String, String> map = event.getMap();

            String bankName = map.get("bankName");
            tvBankName.setText(bankName);
            bankCode = map.get("bankCode");
        }
    }

    /**
     * Validation stops at the first failure, in this order: card photo, holding photo, number,
     * bank name, address. The text checks show each view's hint as the message. Photo strings are
     * set only after compression, so while a first photo is still compressing its check fails.
     */
    public void onNext(View v) {
        if (AppUtils.isEmptyOrNull(bankCardFrontImage)) {
            showToast("请拍摄银行卡正面照");
            return;
        }
        if (AppUtils.isEmptyOrNull(personPhotoImage)) {
            showToast("请拍摄手持身份证与银行卡正面照");
            return;
        }

        String cardNumber = etBankNumber.getText().toString();
        String bankName = tvBankName.getText().toString();
        String address = tvBankAddress.getText().toString();

        if (AppUtils.isEmptyOrNull(cardNumber)) {
            showToast(etBankNumber.getHint().toString());
            return;
        }

        if (AppUtils.isEmptyOrNull(bankName)) {
            showToast(tvBankName.getHint().toString());
            return;
        }

        if (AppUtils.isEmptyOrNull(address)) {
            showToast(tvBankAddress.getHint().toString());
            return;
        }

        // Saving happens before the isDetached check, so the entry is stored even when no request
        // is sent.
        configManager.saveCardInfo(bankCardFrontImage, personPhotoImage, cardNumber, bankName,
                bankCode, address, provinceCode, provinceName, cityCode, cityName, areaCode, areaName);

        if (isDetached()) {
            return;
        }

        // 提交
        HashMap<String, String> param = buildSubmitParams();
        ((MerchantAuditPresenter) presenter).submitMerchantAudit(this, param);
    }

    /**
     * Builds the audit request from the stored profile and the current form. Without a profile the
     * map stays empty and is still submitted. Type "1" uses personal keys such as idcard and
     * personPhoto. Any other type, null included, uses business keys such as businessLicence and
     * legalPersonPhoto and adds bankAccountType "11".
     */
    HashMap<String, String> buildSubmitParams() {
        HashMap<String, String> param = new HashMap<>();

        UserProfile userProfile = configManager.findProfileByUserId(User.getInstance().userId);
        if (userProfile == null) {
            return param;
        }

        String certificationType = userProfile.getContent();
        if ("1".equals(certificationType)) {
            param.put("merchantType", certificationType);
            param.put("signName", userProfile.getImage());
            param.put("linkman", userProfile.getAvatar());
            param.put("idcard", userProfile.getPhone());
            param.put("idcardDate", userProfile.getAddress());
            param.put("bankName", tvBankName.getText().toString());
            param.put("bankSubbranch", tvBankName.getText().toString());
            param.put("bankAccountNo", etBankNumber.getText().toString());
            param.put("bankProvince", provinceCode);
            param.put("bankCity", cityCode);
            param.put("bankArea", areaCode);
            param.put("idCardFront", userProfile.getLabel());
            param.put("idCardBack", userProfile.getExtra());
            param.put("bankCardFront", bankCardFrontImage);
            param.put("personPhoto", personPhotoImage);
            param.put("merchantAddress", "");
        } else {
            param.put("merchantType", certificationType);
            param.put("bankAccountType", "11");
            param.put("signName", userProfile.getImage());
            param.put("linkman", userProfile.getAvatar());
            param.put("businessLicence", userProfile.getLevel());
            param.put("legalPerson", userProfile.getPrice());
            param.put("legalPersonIdcard", userProfile.getPhone());
            param.put("legalPersonIdcardDate", userProfile.getAddress());
            param.put("bankName", tvBankName.getText().toString());
            param.put("bankSubbranch", tvBankName.getText().toString());
            param.put("bankAccountNo", etBankNumber.getText().toString());
            param.put("bankProvince", provinceCode);
            param.put("bankCity", cityCode);
            param.put("bankArea", areaCode);
            param.put("bussinessLicense", userProfile.getChannel());
            param.put("legalPersonFront", userProfile.getLabel());
            param.put("legalPersonBack", userProfile.getExtra());
            param.put("bankCardFront", bankCardFrontImage);
            param.put("legalPersonPhoto", personPhotoImage);
            param.put("merchantAddress", "");
            param.put("name", userProfile.getScore());
            param.put("businessLicenceDate", userProfile.getCount());
        }

        return param;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showResult(boolean isSuccess, String message) {
        if (isSuccess) {
            UserProfile userProfile = configManager.findProfileByUserId(User.getInstance().userId);
            if (userProfile != null) {
                String certificationType = userProfile.getContent();
                PrefsHelper.putValue("certificationType", (Object) certificationType);

                if ("1".equals(certificationType)) {
                    User.getInstance().merchantPersonPassStatus = "1";
                }
                if ("2".equals(certificationType)) {
                    User.getInstance().merchantIndividualPassStatus = "1";
                }
                if ("3".equals(certificationType)) {
                    User.getInstance().merchantEnterprisePassStatus = "1";
                }
            }

            EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));

            Bundle bundle = new Bundle();
            bundle.putBoolean("isSuccess", isSuccess);
            bundle.putString("message", message);
            gotoActivityWithBundle(CertificationStatuActivity.class, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled shot or another request code leaves the slot and the fields as they were.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            // The file is located again by the bankImagePath name chosen when the camera was
            // launched.
            File file = FileUtils.getPicFile(this, bankImagePath);
            String filePath = file.getAbsolutePath();
            Logger.error("图片路径:" + filePath);

            // Preview and compression start before OCR, and OCR only fills in the card number.
            loadCardImage(true, filePath);

            BankCardOcr.recognize(this, filePath, new BankCardOcr.OcrCallback() {
                @Override
                public void onError(String error) {

                }

                @Override
                public void onResult(BankCardResult result) {
                    // An empty recognition leaves the typed number untouched; otherwise the result
                    // replaces it and the cursor moves to its end.
                    String bankNumber = result.getBankCardNumber();
                    if (!AppUtils.isEmptyOrNull(bankNumber)) {
                        etBankNumber.setText(bankNumber);
                        etBankNumber.setSelection(bankNumber.length());
                    }
                }
            });
        }
    }

    /**
     * isFront picks both the view and the field: true selects ivBankFont and bankCardFrontImage,
     * false selects ivHold and personPhotoImage. The preview loads the original file at once, and
     * the base64 field changes only after compression succeeds.
     */
    void loadCardImage(final boolean isFront, final String filePath) {
        GlideImageLoader.loadImage(this, isFront ? ivBankFont : ivHold, filePath);
        Logger.error("原图片" + String.format("Size : %s", AppUtils.formatFileSize(new File(filePath).length())));

        // The thread only subscribes. Compression runs on Schedulers.io and the results are
        // delivered on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 压缩
                final Consumer<File> consumer = new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        onCompressed(file);
                    }

                    public void onCompressed(File file) {
                        Logger.error("压缩后图片" + String.format("Size : %s", AppUtils.formatFileSize(file.length())));

                        try {
                            // If encoding fails, the stack trace is printed and the field keeps
                            // its previous value, which may be older or empty.
                            String base64Str = AppUtils.encodeFileToBase64(file.getAbsolutePath());
                            
                            if (isFront) {
                                bankCardFrontImage = base64Str;
                            } else {
                                personPhotoImage = base64Str;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                Consumer<Throwable> throwableValueConsumer = new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onCompressError(throwable);
                    }

                    // Compression errors reach the user as a toast with the exception message.
                    public void onCompressError(Throwable t) {
                        t.printStackTrace();
                        showToast(t.getMessage());
                    }
                };

                new Compressor(BankCardInfoActivity.this)
                        .compressToFileAsFlowable(new File(filePath))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer, throwableValueConsumer);
            }
        }).start();
    }

    ////////////////////////////选择省市/////////////////////////////////////////

    OnOptionsSelectListener pickerListener = new OnOptionsSelectListener() {

        // The indexes follow the picker levels and match provinceList, cityList and areaList. The
        // label uses names from the flattened lists, while the codes come from provinceList.
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            //返回的分别是三个级别的选中位置
            String str = provinceList.get(options1).getPickerViewText()
                    + " " + cityList.get(options1).get(option2)
                    + " " + areaList.get(options1).get(option2).get(options3);

            provinceCode = provinceList.get(options1).getCode();
            provinceName = provinceList.get(options1).getName();

            cityCode = provinceList.get(options1).getList().get(option2).getCode();
            cityName = provinceList.get(options1).getList().get(option2).getName();

            // A city without districts has a single "" in areaList, so the picker can return index
            // 0 while the city's own list is empty. A size of 0 gives 0 < 0 false, so the area
            // code and name are cleared instead of being read out of range.
            if (options3 < provinceList.get(options1).getList().get(option2).getList().size()) {
                areaCode = provinceList.get(options1).getList().get(option2).getList().get(options3).getCode();
                areaName = provinceList.get(options1).getList().get(option2).getList().get(options3).getName();
            } else {
                areaCode = "";
                areaName = "";
            }

            // The label joins the three names with spaces; for a city without districts it ends
            // with the "" entry after a space.
            tvBankAddress.setText(str);
        }
    };

    /**
     * Returns silently until MSG_PARSE_DONE has arrived. Each call builds a new picker with the
     * same listener and lists.
     */
    void showAddressPicker() {
        if (!pickerReady) {
            return;
        }
        int pickerColor = AppUtils.getContextColor(this, R.color.text_color);//选择器颜色
        OptionsPickerBuilder builder =
                new OptionsPickerBuilder(this, pickerListener)
                        .setSubmitText("确定")//确定按钮文字
                        .setSubmitColor(pickerColor)//确定按钮文字颜色
                        .setCancelColor(pickerColor)//取消按钮文字颜色
                        .setCancelText("取消")//取消按钮文字
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setTitleColor(pickerColor)//标题文字颜色
                        .setTitleText("开户地址")//标题文字
                        .setCyclic(false, false, false)//循环与否
                        .setOutSideCancelable(true)//能否点击外部取消
                        .isDialog(true)
                        .setTextColorCenter(pickerColor);

        OptionsPickerView pvOptions = builder.build();
        pvOptions.setPicker(provinceList, cityList, areaList);
        pvOptions.show();
    }

    /**
     * Runs on parseThread and flattens provinceList into index-aligned name lists: one city list
     * per province and one district list per city. A city without districts gets [""], so every
     * picker column has an entry. A province with city A (districts X, Y) and city B (none) adds
     * [A, B] to cityList and [[X, Y], [""]] to areaList.
     */
    void buildAddressData() {
        for (int i = 0; i < provinceList.size(); i++) {
            List<String> cityList1 = new ArrayList<>();
            List<List<String>> cityAreaList = new ArrayList<>();

            for (int c = 0; c < provinceList.get(i).getList().size(); c++) {
                String cityName = provinceList.get(i).getList().get(c).getName();
                cityList1.add(cityName);

                List<String> cityAreas = new ArrayList<>();
                for (int a = 0; a < provinceList.get(i).getList().get(c).getList().size(); a++) {
                    if (provinceList.get(i).getList().get(c).getList() != null
                            && provinceList.get(i).getList().get(c).getList().size() != 0) {
                        String areaName = provinceList.get(i).getList().get(c).getList().get(a).getName();
                        cityAreas.add(areaName);
                    } else {
                        cityAreas.add("");
                    }
                }
                if (cityAreas.isEmpty()) {
                    cityAreas.add("");
                }
                cityAreaList.add(cityAreas);
            }
            cityList.add(cityList1);
            areaList.add(cityAreaList);
        }

        // handler is read once into a local because onDestroy may null it; in that case no message
        // is sent.
        Handler h = handler;
        if (h != null) {
            h.sendEmptyMessage(MSG_PARSE_DONE);
        }
    }

    /////////////////////////////////选择图片库///////////////////////////

    void pickBankCardImage() {
        // The guide dialog comes first, and any of its buttons opens the album camera. The photo
        // path goes to loadCardImage as the holding photo, and cancelling the camera does nothing.
        DialogUtils.showHoldImageGuide(this, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int which) {
                ((ImageCameraWrapper) ((ImageCameraWrapper) Album.camera(BankCardInfoActivity.this)
                        .image())
                        .onResult(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String path) {
                                loadCardImage(false, path);
                            }
                        }))
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String path) {

                            }
                        })
                        .start();
            }
        });
    }

}
