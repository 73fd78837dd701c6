/*
 * Collects a bank account's details for merchant verification: a licence photo, the bank name, the
 * account number and the bank's province, city and area. It then submits them together with
 * profile data stored by earlier steps. On start it asks the presenter for the province tree;
 * showProvinces stores the tree and posts to the handler, which flattens it on a worker thread
 * into picker columns and then marks the picker ready. The photo is previewed at once but is
 * stored, as Base64 of a compressed copy, only when compression finishes. onNext validates the
 * input, saves it locally and submits it; showResult records a success and opens the status
 * screen.
 */
package com.zalvidex.jipai.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.ProvinceBean;
import com.zalvidex.jipai.ui.bean.User;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.MerchantAuditFormApi;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.ModelFactory;
import unnamed.MerchantAuditApi;
import unnamed.PrefsHelper;
import unnamed.ProvinceView;
import unnamed.MerchantAuditPresenter;
import unnamed.UserProfile;
import unnamed.MvpView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import org.greenrobot.eventbus.EventBus;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import id.zelory.compressor.Compressor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 身份认证->对公账户信息
 */
public class PublicLisenceActivity extends BaseActivity implements ProvinceView {
    /**
     * Message codes the handler acts on: MSG_PARSE_DATA starts the parse thread and MSG_DATA_READY
     * marks the picker as usable.
     */
    private static final int MSG_PARSE_DATA = 1;
    private static final int MSG_DATA_READY = 2;
    private static final int MSG_RETRY = 3;
    @BindView(R.id.iv)
    ImageView imageView;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_address)
    TextView tvBankAddress;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;

    /**
     * Created on the first MSG_PARSE_DATA only, so the province tree is flattened at most once per
     * activity instance.
     */
    private Thread dataThread;
    private List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * These lists run parallel to provinces: cityNames[i] holds the city names of province i, and
     * areaNames[i][j] holds the area names of city j in province i. This is the three-column shape
     * the options picker takes.
     */
    private List<List<String>> cityNames = new ArrayList<>();
    private List<List<List<String>>> areaNames = new ArrayList<>();
    /**
     * Written only by the handler on the main thread; showAddressPicker does nothing while it is
     * false.
     */
    private boolean pickerReady = false;

    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public MvpView getMvpView() {
        return getProvinceView();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_lisence;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Dropping queued messages and nulling the handler lets parseCityData, which null-checks
        // its own copy, skip posting MSG_DATA_READY once the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv).setOnClickListener(this);
        findViewById(R.id.tv_bank_name).setOnClickListener(this);
        findViewById(R.id.tv_bank_address).setOnClickListener(this);
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv) {
            pickImage();
        }
        if (id == R.id.tv_bank_name) {
            gotoActivity(BankNameActivity.class);
        }
        if (id == R.id.tv_bank_address) {
            dismissKeyboard();
            showAddressPicker();
        }
    }

    /**
     * Checks run in screen order and stop at the first failure: the licence photo first, then the
     * account number, bank name and address. Each text check shows that field's hint as the
     * message. Only when every check passes are the values saved through configManager and the
     * submission built.
     */
    public void onNext(View view) {
        // licensePath holds encoded image data, not a path. After a new photo it stays unchanged
        // until compression finishes, so pressing next before then can still show this toast.
        if (AppUtils.isEmptyOrNull(licensePath)) {
            showToast("请拍摄对公许可证照片");
            return;
        }
        String bankNo = etBankNumber.getText().toString();
        String bankName = tvBankName.getText().toString();
        String bankAddress = tvBankAddress.getText().toString();
        if (AppUtils.isEmptyOrNull(bankNo)) {
            showToast(etBankNumber.getHint().toString());
            return;
        }
        if (AppUtils.isEmptyOrNull(bankName)) {
            showToast(tvBankName.getHint().toString());
            return;
        }
        if (AppUtils.isEmptyOrNull(bankAddress)) {
            showToast(tvBankAddress.getHint().toString());
            return;
        }
        //保存数据
        configManager.saveUserSummary(licensePath, bankNo, bankName, bankCode, bankAddress, bankProvinceCode,
                bankProvinceName, bankCityCode, bankCityName, bankAreaCode, bankAreaName);
        //提交数据
        if (!isDetached())
            ((MerchantAuditPresenter) presenter).submitMerchantAudit(PublicLisenceActivity.this, buildSubmitParams());
    }

    /**
     * Selection state shared by the picker, the bank-name event, local saving and submission. Each
     * starts as an empty string and restoreSavedInput refills it from the stored profile.
     */
    String licensePath = "";
    String bankProvinceCode = "";
    String bankProvinceName = "";
    String bankCityCode = "";
    String bankCityName = "";
    String bankAreaCode = "";
    String bankAreaName = "";
    String bankCode = "";

    /**
     * Returns an empty map when no profile is stored for the current user. Otherwise it combines
     * fixed type codes, profile values saved by earlier steps and this screen's bank fields. Both
     * bankName and bankSubbranch take the bank name text, and the location keys carry codes rather
     * than names.
     */
    HashMap<String, String> buildSubmitParams() {
        HashMap<String, String> map = new HashMap<>();
        UserProfile profile = configManager.findProfileByUserId(User.getInstance().userId);
        if (profile != null) {
            map.put("merchantType", "3");
            map.put("bankAccountType", "12");
            map.put("name", profile.getScore());
            map.put("signName", profile.getImage());
            map.put("merchantAddress", "");
            map.put("linkman", profile.getAvatar());
            map.put("businessLicence", profile.getLevel());
            map.put("legalPerson", profile.getPrice());
            map.put("legalPersonIdcard", profile.getPhone());
            map.put("legalPersonIdcardDate", profile.getAddress());

            map.put("bankName", tvBankName.getText().toString());
            map.put("bankSubbranch", tvBankName.getText().toString());
            map.put("bankAccountNo", etBankNumber.getText().toString());
            map.put("bankProvince", bankProvinceCode);
            map.put("bankCity", bankCityCode);
            map.put("bankArea", bankAreaCode);

            map.put("bussinessLicense", profile.getChannel());
            map.put("legalPersonFront", profile.getLabel());
            map.put("legalPersonBack", profile.getExtra());
            map.put("bankCardFront", profile.getNote());
            map.put("legalPersonPhoto", profile.getSource());
            map.put("bankAccountLicense", profile.getDetail());
            map.put("businessLicenceDate", profile.getCount());
        }
        return map;
    }

    @Override
    public void handleMessageEvent(MessageEvent messageEvent) {
        // Only events keyed "bankName" are used. Their map supplies both the displayed bank name
        // and bankCode, which onNext later saves.
        if ("bankName".equals(messageEvent.getKey())) {
            HashMap<String, String> map = messageEvent.getMap();
            tvBankName.setText(map.get("bankName"));
            bankCode = map.get("bankCode");
        }
    }

    public MerchantAuditPresenter createPresenter() {
        return new MerchantAuditPresenter();
    }

    public MerchantAuditFormApi createModel() {
        return new MerchantAuditApi();
    }

    public ProvinceView getProvinceView() {
        return this;
    }

    @Override
    public void initView() {
        // Province loading is requested before the saved input is restored; the tree arrives later
        // through showProvinces.
        attachPresenter();
        restoreSavedInput();
    }

    void restoreSavedInput() {
        // Values are copied back from the profile stored for the current user, with the code and
        // name fields passed through emptyIfNull. Views are set only for non-empty saved text, so
        // their hints stay visible otherwise.
        UserProfile profile = configManager.findProfileByUserId(User.getInstance().userId);
        if (profile != null) {
            String enterpriseName = profile.getScore();
            String bankName = profile.getCity();
            String bankNo = profile.getRegion();
            String bankAddress = profile.getLongitude();
            licensePath = profile.getDetail();//对公许可证照片
            bankProvinceCode = AppUtils.emptyIfNull(profile.getRemark());
            bankProvinceName = AppUtils.emptyIfNull(profile.getStatus());
            bankCityCode = AppUtils.emptyIfNull(profile.getUpdateTime());
            bankCityName = AppUtils.emptyIfNull(profile.getCreateTime());
            bankAreaCode = AppUtils.emptyIfNull(profile.getType());
            bankAreaName = AppUtils.emptyIfNull(profile.getCode());
            bankCode = AppUtils.emptyIfNull(profile.getLatitude());
            if (!AppUtils.isEmptyOrNull(enterpriseName)) {
                tvEnterpriseName.setText(enterpriseName);
            }
            if (!AppUtils.isEmptyOrNull(bankName)) {
                tvBankName.setText(bankName);
            }
            if (!AppUtils.isEmptyOrNull(bankNo)) {
                etBankNumber.setText(bankNo);
            }
            if (!AppUtils.isEmptyOrNull(bankAddress)) {
                tvBankAddress.setText(bankAddress);
            }
            if (!AppUtils.isEmptyOrNull(licensePath)) {
                // The stored value is what compressImage encoded, so it is decoded back to a
                // bitmap for the preview rather than treated as a file path.
                GlideImageLoader.loadImage(PublicLisenceActivity.this, imageView, AppUtils.decodeBase64Bitmap(licensePath));
            }
        }

    }

    void attachPresenter() {
        if (!isDetached())
            ((MerchantAuditPresenter) presenter).loadProvinces(this, new HashMap<String, String>());
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PARSE_DATA:
                    if (dataThread == null) {
                        dataThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseCityData();
                            }
                        });
                        dataThread.start();
                    }
                    break;
                case MSG_DATA_READY:
                    pickerReady = true;
                    break;
            }
        }
    };

    void pickImage() {
        Album.camera(this).image().onCancel(new Action<String>() {
            @Override
            public void onAction(@NonNull String s) {

            }
        }).onResult(new Action<String>() {
            @Override
            public void onAction(@NonNull String s) {
                compressImage(s);
            }
        }).start();
    }

    void compressImage(String path) {
        // The preview uses the uncompressed file immediately; the sizes before and after
        // compression are logged for comparison.
        GlideImageLoader.loadImage(PublicLisenceActivity.this, imageView, path);
        Logger.error("原图片" + String.format("Size : %s", AppUtils.formatFileSize(new File(path).length())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // subscribeOn(io) runs the compression on the IO scheduler, and
                // observeOn(mainThread) delivers both the result and any error on the main thread,
                // which is where licensePath and the error toast are updated. The surrounding
                // thread only starts the subscription.
                new Compressor(PublicLisenceActivity.this).compressToFileAsFlowable(new File(path)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        Logger.error("压缩后图片" + String.format("Size : %s", AppUtils.formatFileSize(file.length())));
                        try {
                            String encodeString = AppUtils.encodeFileToBase64(file.getAbsolutePath());
                            licensePath = encodeString;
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
        }).start();
    }

    /**
     * Walks the province tree once, recording each city's name and its area names. A city with a
     * null or empty area list gets a single "" entry so that its third column is never empty.
     * Example: a province with city A (areas x, y) and city B (no areas) gives cities [A, B] and
     * areas [[x, y], [""]].
     */
    void parseCityData() {
        for (int i = 0; i < provinces.size(); i++) {
            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getList().size(); j++) {
                cities.add(provinces.get(i).getList().get(j).getName());
                List<String> areas1 = new ArrayList<>();
                if (provinces.get(i).getList().get(j).getList() != null && provinces.get(i).getList().get(j).getList().size() != 0) {
                    for (int k = 0; k < provinces.get(i).getList().get(j).getList().size(); k++) {
                        areas1.add(provinces.get(i).getList().get(j).getList().get(k).getName());
                    }
                } else {
                    areas1.add("");
                }
                areas.add(areas1);
            }
            cityNames.add(cities);
            areaNames.add(areas);
        }
        // Reads the field once, so an onDestroy that nulls it between the check and the send
        // cannot cause a NullPointerException.
        Handler readyHandler = handler;
        if (readyHandler != null) {
            readyHandler.sendEmptyMessage(MSG_DATA_READY);
        }
    }

    void showAddressPicker() {
        // Returns silently until parsing has finished, so taps made before then open nothing.
        if (!pickerReady) {
            return;
        }
        int resColor = AppUtils.getContextColor(this, R.color.text_color);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, addressPickerListener)
                .setSubmitText("确定").setSubmitColor(resColor).setCancelColor(resColor)
                .setCancelText("取消").setTitleSize(15).setContentTextSize(13).setTitleColor(resColor)
                .setTitleText("开户地址")
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)
                .isDialog(true)
                .setTextColorCenter(resColor).build();
        pickerView.setPicker(provinces, cityNames, areaNames);
        pickerView.show();
    }

    OnOptionsSelectListener addressPickerListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // The three indexes address the parallel lists built by parseCityData, and the text
            // joins province, city and area with single spaces.
            String address = provinces.get(options1).getPickerViewText()
                    + " " + cityNames.get(options1).get(options2)
                    + " " + areaNames.get(options1).get(options2).get(options3);
            bankProvinceCode = provinces.get(options1).getCode();
            bankProvinceName = provinces.get(options1).getName();
            bankCityCode = provinces.get(options1).getList().get(options2).getCode();
            bankCityName = provinces.get(options1).getList().get(options2).getName();
            // Guards the placeholder area. For city B in the parseCityData example, options3 is 0
            // but B has no areas, so 0 < 0 fails and both area fields are cleared.
            if (options3 < provinces.get(options1).getList().get(options2).getList().size()) {
                bankAreaCode = provinces.get(options1).getList().get(options2).getList().get(options3).getCode();
                bankAreaName = provinces.get(options1).getList().get(options2).getList().get(options3).getName();
            } else {
                bankAreaCode = "";
                bankAreaName = "";
            }
            tvBankAddress.setText(address);
        }
    };

    @Override
    public void showProvinces(List<ProvinceBean> dict) {
        // Replaces the province list; posting MSG_PARSE_DATA hands the flattening to the handler
        // and its worker thread.
        provinces = dict;
        handler.sendEmptyMessage(MSG_PARSE_DATA);
    }

    @Override
    public void showResult(boolean isSuccess, String message) {
        // Only success is handled here. The certification type and merchant status are updated
        // locally, listeners are told to refresh user info, and the status screen receives the
        // flag and the message. A failure produces no action in this method.
        if (isSuccess) {
            //更新本地认证状态
            PrefsHelper.putValue("certificationType", "3");
            User.getInstance().merchantEnterprisePassStatus = "1";
            EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSuccess", isSuccess);
            bundle.putString("message", message);
            gotoActivityWithBundle(CertificationStatuActivity.class, bundle);
        }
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
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }
}
