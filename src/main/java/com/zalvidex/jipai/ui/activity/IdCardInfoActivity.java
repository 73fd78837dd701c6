/*
 * Collects real-name verification data: ID card front and back photos, an optional hand-held
 * photo, the name, the ID number, the expiry date and a merchant short name. The flags
 * isEnterprise and isPublic come from the start extras and decide which photo views and sections
 * are visible, which image views receive photos, and the account type "1", "2" or "3". Each card
 * photo is taken with the OCR CameraActivity and sent two ways. Recognition fills the name, number
 * and expiry fields, while compressImage shows the photo and stores a Base64 copy in frontImage,
 * backImage or holdImage. onNext validates everything, saves it through configManager and moves to
 * the licence or bank card screen. The native quality model is started in initOcr and released in
 * onDestroy.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;

import java.io.File;
import java.util.Date;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.DialogUtils;
import unnamed.FileUtils;
import unnamed.GlideImageLoader;
import unnamed.BlankApi;
import unnamed.Logger;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.UserProfile;
import org.greenrobot.eventbus.EventBus;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import id.zelory.compressor.Compressor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/*
* 实名认证,身份证及商户信息
* */
public class IdCardInfoActivity extends BaseActivity implements BlankView {

    /**
     * Extra keys written by start and read by readIntentFlags.
     */
    public static final String EXTRA_IS_ENTERPRISE = "isEnterprise";
    /**
     * Missing keys read as false in readIntentFlags, which gives a personal account with the
     * standard photo views.
     */
    public static final String EXTRA_IS_PUBLIC = "isPublic";

    /**
     * ivIdFont and ivIdBack receive photos when isPublic is true; ivIdCardFont and ivIdCardBack
     * receive them otherwise. loadUserInfo fills both pairs.
     */
    @BindView(R.id.iv_id_back) ImageView ivIdBack;
    @BindView(R.id.iv_id_font) ImageView ivIdFont;
    @BindView(R.id.iv_hold) ImageView ivHold;
    @BindView(R.id.iv2) ImageView ivIdCardBack;
    @BindView(R.id.iv1) ImageView ivIdCardFont;
    @BindView(R.id.et_abbreviation) EditText etAbbreviation;//商户简称
    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.et_id_number) EditText etIdNumber;
    @BindView(R.id.tv_date) TextView tvDate;
    // 拍照的current图像文件名称
    private String imageFileName = "";
    /**
     * Both flags stay false until readIntentFlags runs.
     */
    private boolean isEnterprise = false;
    private boolean isPublic = false;
    // 调用相机拍照的请求码
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * These hold Base64 image data, and an empty string means the photo has not been taken yet.
     * onNext requires front and back but not the hand-held photo.
     */
    String frontImage = "";
    String backImage = "";
    String holdImage = "";

    public static void start(Context context, boolean isEnterprise, boolean isPublic) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_ENTERPRISE, isEnterprise);
        bundle.putBoolean(EXTRA_IS_PUBLIC, isPublic);
        Intent intent = new Intent(context, IdCardInfoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card_info;
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showError(String message) {
        super.showError(message);
    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Releases the native quality model that initOcr loaded for the camera screen.
        CameraNativeHelper.release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            // tv_date is the only id handled here. The keyboard is hidden before the date picker
            // appears.
            case R.id.tv_date:
                dismissKeyboard();
                showDatePicker();
                break;
        }
    }

    /**
     * Both views of a side open the camera, because either pair may be the one visible for the
     * account type.
     */
    @OnClick({R.id.iv_id_font, R.id.iv1})
    public void takePhotoIdCardFont() {
        openCamera(true);
    }

    @OnClick({R.id.iv_id_back, R.id.iv2})
    public void takePhotoIdCardBack() {
        openCamera(false);
    }

    @OnClick(R.id.iv_hold)
    public void takePhotoHold() {
        // The dialog's button index is ignored; any click opens the Album camera. A captured path
        // is compressed as item type 3, and cancelling changes nothing.
        DialogUtils.showHoldImageGuide(this, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int index) {
                Album.camera(IdCardInfoActivity.this)
                        .image()
                        .onResult(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String path) {
                                compressImage(3,path);
                            }
                        }).onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String data) {
                    }
                }).start();
            }
        });
    }

    /**
     * An inserted chunk is rejected as a whole if any character fails isCjkChar: returning ""
     * drops it, and returning null keeps it. For example, pasting "张a" inserts nothing.
     */
    InputFilter nameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!AppUtils.isCjkChar(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    public void preInit() {
        super.preInit();
        // The flags must be set before initData branches on them and before getAccountType or
        // showTab are used.
        readIntentFlags();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initOcr();
        // Together with the character filter, the name accepts at most 4 characters, each of which
        // passes isCjkChar.
        etName.setFilters(new InputFilter[] {nameFilter, new InputFilter.LengthFilter(4)});
        // For enterprises, isPublic chooses between the public photo group and the standard ID
        // photo group, and the shop info section is hidden. For non-enterprises, the type row and
        // the public group are hidden.
        if (isEnterprise) {
            findViewById(R.id.public_id_card_info_image_cl).setVisibility(isPublic ? View.VISIBLE : View.GONE);
            findViewById(R.id.id_card_info_image_ll).setVisibility(isPublic ? View.GONE : View.VISIBLE);
            findViewById(R.id.ll_shop_info).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rl_type).setVisibility(View.GONE);
            findViewById(R.id.public_id_card_info_image_cl).setVisibility(View.GONE);
        }
        tvDate.setOnClickListener(this);
    }

    @Override
    public void initView() {
        loadUserInfo();
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }

    void readIntentFlags() {
        Intent intent = getIntent();
        isEnterprise = intent.getExtras().getBoolean(EXTRA_IS_ENTERPRISE);
        isPublic = intent.getExtras().getBoolean(EXTRA_IS_PUBLIC);
    }

    void loadUserInfo() {
        // Looks up the saved profile of the current user; if none exists, every field keeps its
        // default.
        UserProfile userProfile =  configManager.findProfileByUserId(User.getInstance().userId);
        if (userProfile != null) {
            String name = userProfile.getAvatar();//姓名
            String idNumber = userProfile.getPhone();//身份证号码
            String date = userProfile.getAddress();//有效期
            String userShortName = userProfile.getImage();//商户简称
            // The stored images are copied into the fields whether or not they are empty, so a
            // photo saved earlier satisfies onNext without retaking it.
            backImage = userProfile.getExtra();
            frontImage = userProfile.getLabel();
            holdImage = userProfile.getSource();
            if (!AppUtils.isEmptyOrNull(userShortName)) {
                etAbbreviation.setText(userShortName);
            }
            if (!AppUtils.isEmptyOrNull(name)) {
                etName.setText(name);
            }
            if (!AppUtils.isEmptyOrNull(idNumber)) {
                etIdNumber.setText(idNumber);
            }
            if (!AppUtils.isEmptyOrNull(date)) {
                tvDate.setText(date);
            }
            // Each stored image is decoded from Base64 and drawn into both the public and the
            // standard view of its side.
            if (!AppUtils.isEmptyOrNull(backImage)) {
                GlideImageLoader.loadImage(this, ivIdCardBack, AppUtils.decodeBase64Bitmap(backImage));
                GlideImageLoader.loadImage(this, ivIdBack, AppUtils.decodeBase64Bitmap(backImage));
            }
            if (!AppUtils.isEmptyOrNull(frontImage)) {
                GlideImageLoader.loadImage(this, ivIdCardFont, AppUtils.decodeBase64Bitmap(frontImage));
                GlideImageLoader.loadImage(this, ivIdFont, AppUtils.decodeBase64Bitmap(frontImage));
            }

            if (!AppUtils.isEmptyOrNull(holdImage)) {
                GlideImageLoader.loadImage(this, ivHold, AppUtils.decodeBase64Bitmap(holdImage));
            }
        }
    }

    public void onNext(View v) {
        String shortName = etAbbreviation.getText().toString();
        //非企业用户必须填写商户简称
        if (AppUtils.isEmptyOrNull(shortName) && !isEnterprise) {
            showToast("请输入商户简称");
            return;
        }

        if (AppUtils.isEmptyOrNull(frontImage)) {
            showToast("请拍摄身份证正面照");
            return;
        }

        if (AppUtils.isEmptyOrNull(backImage)) {
            showToast("请拍摄身份证反面照");
            return;
        }

        String name = etName.getText().toString();
        String idNumber = etIdNumber.getText().toString();
        String date = tvDate.getText().toString();
        if (AppUtils.isEmptyOrNull(name)) {
            showToast("请输入姓名");
            return;
        }
        if (!AppUtils.isAccountValid(idNumber)) {
            showToast("请输入正确的身份证号");
            return;
        }

        if (AppUtils.isEmptyOrNull(date)) {
            showToast("请选择身份证有效期");
            return;
        }

        // Saves the data under the current account type. Type "3" continues to
        // PublicLisenceActivity; types "1" and "2" continue to BankCardInfoActivity.
        configManager.saveIdCardInfo(getAccountType(), shortName, frontImage, backImage, holdImage, name, idNumber, date);
        if ("3".equals(getAccountType())) {
            gotoActivity(PublicLisenceActivity.class);
        } else {
            gotoActivity(BankCardInfoActivity.class);
        }
    }

    // "3"对公, "2"企业, "1"个人
    String getAccountType() {
        // isPublic takes precedence over isEnterprise. For example, isEnterprise false with
        // isPublic true gives "3", while isEnterprise true with isPublic false gives "2".
        if (isPublic) {
            return "3";
        }
        return isEnterprise ? "2" : "1";
    }

    OnTimeSelectListener dateSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(final Date date, View v) {
            // The picked date is written in "yyyy-MM-dd" form, and onNext only checks that it is
            // not empty.
            String current = AppUtils.formatDate(date, "yyyy-MM-dd");
            tvDate.setText(current);
        }
    };

    void showDatePicker() {
        int color = AppUtils.getContextColor(this, R.color.text_color);
        // The type array enables only year, month and day, and the unit labels are left empty. The
        // picker cycles its wheels and can be dismissed by tapping outside.
        new TimePickerBuilder(this, dateSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCyclic(true)
                .setOutSideCancelable(true)
                .setSubmitColor(color)
                .setCancelColor(color)
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "")
                .isDialog(false)
                .build()
                .show();
    }

    void openCamera(final boolean isFront) {
        // Camera and storage permissions are requested together; a denial does nothing.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                    }
                })
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The file name is the side prefix plus a timestamp to the second. It is
                        // kept in the field because onActivityResult needs it to locate the photo.
                        imageFileName = (isFront?"idFontImage":"idBackImage") + AppUtils.formatCurrentDate("yyyyMMddHHmmss");
                        // 启动拍照界面
                        Intent intent = new Intent(IdCardInfoActivity.this, CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtils.getPicCacheFile(IdCardInfoActivity.this, imageFileName).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
                        // 模型在initOcr中初始化，在onDestroy中释放
                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
                        // The content type tells the camera screen which side to capture, and it
                        // is returned in the result data.
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, isFront ? CameraActivity.CONTENT_TYPE_ID_CARD_FRONT
                                : CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                        IdCardInfoActivity.this.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }
                }).start();
    }

    // 初始化OCR本地质量控制模型
    void initOcr() {
        // An init failure is only logged, and the camera screen is still opened as usual.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
            @Override
            public void onError(int errorCode, Throwable e) {
                String errorInfo = String.valueOf(errorCode);
                // Codes 10, 11 and 12 get a text description; any other code is logged as its
                // number.
                switch (errorCode) {
                    case 10:
                        errorInfo = "加载so失败，请确保apk中存在ui部分的so";
                        break;
                    case 11:
                        errorInfo = "授权本地质量控制token获取失败";
                        break;
                    case 12:
                        errorInfo = "本地质量控制";
                        break;
                }
                Logger.error("ocr初始化本地质量控制模型:" + errorInfo);
            }
        });
    }

    // 接收身份证拍照的返回，在onActivityResult中接收
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理二代身份证结果
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType)) {
                boolean isifFront = CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType);
                String filePath = FileUtils.getPicFile(this, imageFileName).getAbsolutePath();
                Logger.error("图片路径:" + filePath);
                // Recognition and compression both start from the same captured file and run
                // independently.
                recognizeIdCard(isifFront?"front":"back", filePath);
                compressImage(isifFront ? 1 : 2, filePath);
            }
        }
    }

    //压缩图片
    void compressImage(int itemType, String filePath) {
        // The uncompressed photo is shown right away in the view showTab picks. Item types are 1
        // for front, 2 for back and 3 for hand-held.
        GlideImageLoader.loadImage(IdCardInfoActivity.this, showTab(itemType), filePath);
        Logger.error("原图片" + String.format("Size : %s", AppUtils.formatFileSize(new File(filePath).length())));
        // The flowable subscribes on the io scheduler and delivers on the main thread, so
        // handleCompressed updates the image fields on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new Compressor(IdCardInfoActivity.this)
                        .compressToFileAsFlowable(new File(filePath))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object file) throws Exception {
                                handleCompressed((File)file);
                            }

                            public void handleCompressed(File file) {
                                Logger.error("压缩后图片" + String.format("Size : %s", AppUtils.formatFileSize(file.length())));
                                try {
                                    // The compressed file's Base64 text replaces the stored image
                                    // for its type. If encoding throws, the previous value stays.
                                    String fileData = AppUtils.encodeFileToBase64(file.getAbsolutePath());
                                    if (itemType == 1) {
                                        frontImage = fileData;
                                    }
                                    if (itemType == 2) {
                                        backImage = fileData;
                                    }
                                    if (itemType == 3) {
                                        holdImage = fileData;
                                    }
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Consumer() {
                            @Override
                            public void accept(Object throwable) throws Exception {
                                handleError((Throwable)throwable);
                            }

                            public void handleError(Throwable throwable) {
                                throwable.printStackTrace();
                                // Compression failures are shown to the user as a toast with the
                                // throwable's message.
                                showToast(throwable.getMessage());
                            }
                        });
            }
        }).start();

    }

    private void recognizeIdCard(final String id, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(id);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量0-100
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The back side fills only the expiry date, and the front side fills name and ID
                // number. An empty recognized value leaves the existing text in place.
                if (result != null) {
                    //过期时间
                    if ("back".equals(id)) {
                        String expireDate = result.getExpiryDate().toString();//身份证过期时间
                        if (!AppUtils.isEmptyOrNull(expireDate)) {
                            tvDate.setText(expireDate);
                        }
                    }
                    if ("front".equals(id)) {
                        // 姓名
                        String name = result.getName().toString();
                        if (!AppUtils.isEmptyOrNull(name)) {
                            etName.setText(name);
                        }
                        // 身份证号码
                        String idNumber = result.getIdNumber().toString();
                        if (!AppUtils.isEmptyOrNull(idNumber)) {
                            etIdNumber.setText(idNumber);
                        }
                    }
                }
            }
            @Override
            public void onError(OCRError error) {
                // On failure the fields are left for manual entry.
                Logger.error("ocr识别失败");
            }
        });
    }

    ImageView showTab(int index) {
        // Public accounts use ivIdFont and ivIdBack, all others use ivIdCardFont and ivIdCardBack,
        // and the hand-held photo always uses ivHold. Any other index returns null.
        if (index == 1) {//正面
            return isPublic ? ivIdFont : ivIdCardFont;
        }
        if (index == 2) {//反面
            return isPublic ? ivIdBack : ivIdCardBack;
        }
        if (index == 3) {//手持
            return ivHold;
        }
        return null;
    }
}
