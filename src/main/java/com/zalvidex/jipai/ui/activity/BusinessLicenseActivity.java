/*
 * Collects a merchant's business-license details for real-name verification. The form is prefilled
 * from the current user's stored UserProfile, and the user picks the merchant type and expiry date
 * and photographs the license. When the camera returns, the photo is shown and compressed off the
 * main thread into the Base64 string licenseImageData. OcrHelper's JSON result then fills the
 * number, enterprise name, legal-person and date fields. onNext checks each field in order, saves
 * them through configManager and opens IdCardInfoActivity. licenseImageName ties openCamera to
 * onActivityResult, so the camera must be started through openCamera for the captured file to be
 * found.
 */
package com.zalvidex.jipai.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.DialogUtils;
import unnamed.FileUtils;
import unnamed.GlideImageLoader;
import unnamed.BlankApi;
import unnamed.Logger;
import unnamed.UserProfile;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.OcrHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import id.zelory.compressor.Compressor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BusinessLicenseActivity extends BaseActivity implements BlankView {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_abbreviation)
    EditText etAbbreviation;
    @BindView(R.id.et_license_number)
    EditText etLicenseNumber;
    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.et_legal_name)
    EditText etLegalName;
    @BindView(R.id.tv_license_date)
    TextView tvLicenseDate;
    @BindView(R.id.imageview)
    ImageView imageView;

    /**
     * Request code that onActivityResult matches to recognise the camera's result.
     */
    private static final int REQUEST_CODE_CAMERA = 123;

    /**
     * Timestamped base name set in openCamera and reused in onActivityResult to look up the
     * captured file; it is empty until the camera is first opened.
     */
    private String licenseImageName = "";
    /**
     * Base64 of the license photo, taken from the profile or set when compression finishes; onNext
     * requires it to be non-empty.
     */
    private String licenseImageData = "";
    /**
     * Merchant type code passed to saveLicenseInfo: "2" for the first sheet option, "3" for the
     * second, or whatever the profile held.
     */
    private String merchantType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_license;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvLicenseDate.setOnClickListener(this);
        tvType.setOnClickListener(this);
    }

    @Override
    public void initView() {
        loadLicenseInfo();
    }

    /**
     * Copies each non-empty profile value into its widget. The profile getters map as follows:
     * getLevel to license number, getScore to enterprise name, getPrice to legal name, getCount to
     * date, getTitle to type label, getImage to abbreviation, getChannel to image data and
     * getContent to type code. With no profile, the form stays blank.
     */
    void loadLicenseInfo() {
        UserProfile userProfile = configManager.findProfileByUserId(User.getInstance().userId);
        if (userProfile != null) {
            String licenseNumber = userProfile.getLevel();
            String enterpriseName = userProfile.getScore();
            String legalName = userProfile.getPrice();
            String licenseDate = userProfile.getCount();

            String merchantTypeName = userProfile.getTitle();
            String abbreviation = userProfile.getImage();
            // Assigned even when empty, so onNext will still demand a photo if the profile had
            // none.
            licenseImageData = userProfile.getChannel();
            merchantType = userProfile.getContent();

            if(!AppUtils.isEmptyOrNull(merchantTypeName)){
                tvType.setText(merchantTypeName);
            }

            if(!AppUtils.isEmptyOrNull(abbreviation)){
                etAbbreviation.setText(abbreviation);
            }

            if(!AppUtils.isEmptyOrNull(licenseNumber)){
                etLicenseNumber.setText(licenseNumber);
            }
            if(!AppUtils.isEmptyOrNull(enterpriseName)){
                etEnterpriseName.setText(enterpriseName);
            }
            if(!AppUtils.isEmptyOrNull(legalName)){
                etLegalName.setText(legalName);
            }
            if(!AppUtils.isEmptyOrNull(licenseDate)){
                tvLicenseDate.setText(licenseDate);
            }
            if(!AppUtils.isEmptyOrNull(licenseImageData)){
                // The stored Base64 is decoded back into a bitmap for display.
                GlideImageLoader.loadImage(this, imageView, AppUtils.decodeBase64Bitmap(licenseImageData));
            }

        }

    }

    /**
     * Shows the picked day as year-month-day with zero-padded month and day, joined by hyphens.
     */
    OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            String dateString = AppUtils.formatDate(date, "yyyy-MM-dd");
            tvLicenseDate.setText(dateString);
        }
    };

    void showDatePicker(){
        int textColor = AppUtils.getContextColor(this, R.color.text_color);
        TimePickerBuilder timePicker = new TimePickerBuilder(this, timeSelectListener);
        // The boolean array turns on only the year, month and day wheels. Labels are blank, and
        // the buttons read 取消 (cancel) and 确定 (confirm).
        timePicker.setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").
                setSubmitText("确定").setOutSideCancelable(true).isCyclic(true).setSubmitColor(textColor).setCancelColor(textColor)
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "").isDialog(false).build().show();
    }

    @OnClick(R.id.imageview)
    public void takePhoto(){
        openCamera();
    }

    /**
     * Validates in a fixed order: type, abbreviation, photo, license number, enterprise name,
     * legal name, date. The first empty value shows a toast and stops; values are saved and the
     * ID-card step started only when all checks pass.
     */
    public void onNext(View view){
        String merchantTypeString = tvType.getText().toString();
        String abbreviation = etAbbreviation.getText().toString();
        String licenseNumber = etLicenseNumber.getText().toString();
        String enterpriseName = etEnterpriseName.getText().toString();
        String legalName = etLegalName.getText().toString();
        String licenseDate = tvLicenseDate.getText().toString();

        if(AppUtils.isEmptyOrNull(merchantTypeString)){
            showToast("请选择商户类型");
            return;
        }

        if(AppUtils.isEmptyOrNull(abbreviation)){
            showToast("请输入商户简称");
            return;
        }

        // Checks licenseImageData rather than the ImageView, so a photo still being compressed
        // after a first capture counts as missing.
        if(AppUtils.isEmptyOrNull(licenseImageData)){
            showToast("请拍摄营业执照");
            return;
        }

        if(AppUtils.isEmptyOrNull(licenseNumber)){
            showToast("请输入营业执照号");
            return;
        }


        if(AppUtils.isEmptyOrNull(enterpriseName)){
            showToast("请输入企业全称");
            return;
        }

        if(AppUtils.isEmptyOrNull(legalName)){
            showToast("请输入法人姓名");
            return;
        }

        if(AppUtils.isEmptyOrNull(licenseDate)){
            showToast("请选择营业执照有效期");
            return;
        }

        configManager.saveLicenseInfo(merchantType, licenseImageData, abbreviation, licenseNumber, enterpriseName, legalName, licenseDate, merchantTypeString);
        // Code "3", the 企业 (enterprise) option, is passed on as isEnters.
        boolean isEnters = "3".equals(merchantType);
        IdCardInfoActivity.start(this, true, isEnters);
    }

    ///////OCR/////////////////////////
    void openCamera(){
        // Asks for camera and storage permissions. On denial nothing happens. On grant, a fresh
        // timestamped name is built and CameraActivity is told where to write the photo.
        AndPermission.with(this).runtime().permission(Permission.Group.CAMERA, Permission.Group.STORAGE).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {

            }
        }).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {

                licenseImageName = "LICENSE_IMAGE" + AppUtils.formatCurrentDate("yyyyMMddHHmmss");

                Intent intent = new Intent(BusinessLicenseActivity.this, CameraActivity.class);
                // The output path comes from FileUtils.getPicCacheFile for licenseImageName;
                // onActivityResult looks the file up again by the same name.
                intent.putExtra("outputFilePath", FileUtils.getPicCacheFile(BusinessLicenseActivity.this, licenseImageName).getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, or a cancelled capture, are ignored apart from the super call.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtils.getPicFile(BusinessLicenseActivity.this, licenseImageName).getAbsolutePath();
            Logger.error("图片路径:" + filePath);
            // The preview and compression start before recognition; compression completes
            // asynchronously and updates licenseImageData later.
            processLicenseImage(filePath);

            // 识别营业执照
            OcrHelper.recognizeBusinessLicense(this, filePath, new OcrHelper.OcrCallback() {
                @Override
                public void onResult(String result) {
                    Logger.error(result);
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        JSONObject wordsObj = resultObj.optJSONObject("words_result");
                        // Each field is read by its key under words_result. A value that is empty
                        // or equals 无 ("none") leaves the existing text as it is.
                        if (wordsObj.has("社会信用代码")) {
                            JSONObject obj = wordsObj.optJSONObject("社会信用代码");
                            String words = obj.optString("words");
                            if (!AppUtils.isEmptyOrNull(words) && !"无".equals(words)) {
                                etLicenseNumber.setText(words);
                            }
                        }
                        if (wordsObj.has("单位名称")) {
                            JSONObject obj = wordsObj.optJSONObject("单位名称");
                            String words = obj.optString("words");
                            if (!AppUtils.isEmptyOrNull(words) && !"无".equals(words)) {
                                etEnterpriseName.setText(words);
                            }
                        }
                        if (wordsObj.has("法人")) {
                            JSONObject obj = wordsObj.optJSONObject("法人");
                            String words = obj.optString("words");
                            if (!AppUtils.isEmptyOrNull(words) && !"无".equals(words)) {
                                etLegalName.setText(words);
                            }
                        }
                        if (wordsObj.has("有效期")) {
                            JSONObject obj = wordsObj.optJSONObject("有效期");
                            String words = obj.optString("words");
                            if (!AppUtils.isEmptyOrNull(words) && !"无".equals(words)) {
                                // Turns the recognised Chinese date into hyphen form: 年 and 月
                                // become hyphens and 日 is dropped, so YYYY年MM月DD日 becomes
                                // YYYY-MM-DD.
                                words = words.replaceAll("年", "-");
                                words = words.replaceAll("月", "-");
                                words = words.replaceAll("日", "");
                                tvLicenseDate.setText(words);
                            }
                        }
                    } catch (Exception e) {
                        // A parse error stops the remaining fields from being filled; fields
                        // already set keep their new text.
                        e.printStackTrace();
                    }

                }

                // Bank-card results do not apply to license recognition and are ignored.
                @Override
                public void onBankCardResult(BankCardResult loanCreditResult) {
                }
            });
        }
    }

    /**
     * Shows the raw photo at once, then compresses it with Compressor on an io thread. Back on the
     * main thread, licenseImageData is replaced with the Base64 of the compressed file. An
     * encoding failure keeps the previous value, and a compression error is shown as a toast.
     */
    void processLicenseImage(String filePath){
        GlideImageLoader.loadImage(this, imageView, filePath);

        Logger.error("原图片"+String.format("Size : %s", AppUtils.formatFileSize(new File(filePath).length())));

        new Compressor(this)
                .compressToFileAsFlowable(new File(filePath))
                .subscribeOn(Schedulers.io())      //异步
                .observeOn(AndroidSchedulers.mainThread())   //切回主线程
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        Logger.error("压缩后图片"+String.format("Size : %s", AppUtils.formatFileSize(file.length())));
                        try {
                            licenseImageData = AppUtils.encodeFileToBase64(file.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * The date field hides the keyboard before opening the picker so the picker isn't covered. The
     * type field opens a sheet offering 个体 (individual) and 企业 (enterprise).
     */
    @Override
    public void onClickView(View view) {
        int id = view.getId();
        if(id == R.id.tv_license_date){
            dismissKeyboard();
            showDatePicker();
        }

        if(id == R.id.tv_type){
            List<String> types = new ArrayList<>();
            types.add("个体");
            types.add("企业");
            DialogUtils.showPicSelectSheet(this, types, new DialogUtils.OnDialogActionListener() {
                @Override
                public void onClicked(int index) {
                    tvType.setText(types.get(index));
                    // Sheet index 0 maps to code "2"; any other index maps to "3".
                    merchantType = index == 0?"2":"3";
                }
            });
        }
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }

    /**
     * This screen has no presenter, model or MVP view; all its work happens in the activity
     * itself.
     */
    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showError(String error) {
        super.showError(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
