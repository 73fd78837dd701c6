/*
 * Second step of binding a card; the card type shown is fixed to 储蓄卡. The screen shows the bank
 * details passed from the card-number screen, plus the merchant's name and a masked ID number. It
 * collects a mobile number and an SMS code for the presenter. The intent extras "map" (JSON text
 * of bank fields) and "bankNo" feed both the display and buildParams. getSmsCode calls
 * requestBindCard; a non-null showJsonResult then starts the SMS countdown. onNext calls
 * confirmBindCard, and showResult passes the outcome to BindBankCardSuccessActivity.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BankBindLoaderImpl;
import unnamed.BindBankCardPresenter;
import unnamed.JsonResultStatusView;
import unnamed.SmsCountDownTimer;
import unnamed.BindBankCardApi;

public class BindBankCardInfoActivity extends BaseActivity<BindBankCardApi, JsonResultStatusView, BindBankCardPresenter> implements JsonResultStatusView {
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard_number)
    TextView tvIdCardNumber;
    @BindView(R.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_sms)
    Button btnSms;

    @Override
    public JsonResultStatusView getMvpView() {
        return this;
    }

    @Override
    public BindBankCardApi getModel() {
        return new BankBindLoaderImpl();
    }

    @Override
    public BindBankCardPresenter getPresenter() {
        return new BindBankCardPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
    public void showError(String error) {
        super.showError(error);
        showToast(error);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }


    /**
     * 接口返回后开始短信倒计时
     */
    @Override
    public void showJsonResult(JSONObject result) {
        if (result == null)
            return;
        // Runs for 60000 ms total, ticking every 1000 ms (60 ticks), and drives btnSms. Each
        // non-null response creates and starts a new timer.
        SmsCountDownTimer timer = new SmsCountDownTimer(this, btnSms, 60000, 1000);
        timer.start();
        return;
    }

    @Override
    public void showResult(boolean isSuccess, String bindID, String msg) {
        // Forwards the message, success flag and bind ID, plus the H5 flag re-read from this
        // activity's own extras, so the flag set by BindBankCardNumberActivity.start reaches the
        // success screen. The intent must carry extras.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("error", msg);
        bundle.putBoolean("isSuccess", isSuccess);
        bundle.putBoolean("isH5AddBank", intent.getExtras().getBoolean(BindBankCardNumberActivity.KEY_IS_H5_ADD_BANK));
        bundle.putString("bankId", bindID);
        gotoActivityWithBundle(BindBankCardSuccessActivity.class, bundle);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // If "map" does not parse, the exception is printed and the bank name keeps its layout
        // text, while the remaining fields are still filled.
        String jsonString = intent.getExtras().getString("map");
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            tvBankName.setText(jsonObject.optString("bankName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tvBankType.setText("储蓄卡");
        tvBankNumber.setText(intent.getExtras().getString("bankNo"));
        tvName.setText(User.getInstance().merchantName);
        // The merchant ID number is passed through AppUtils.maskName before display.
        tvIdCardNumber.setText(AppUtils.maskName(User.getInstance().merchantIdcard));
    }

    /**
     * Builds the request map shared by the SMS request and the confirm call. The card number comes
     * from "bankNo" and the type, name and code from the "map" JSON, where optString yields "" for
     * a missing key. The mobile and account name are added too. If the JSON fails to parse, the
     * exception is printed and an empty map is returned, because every put is inside the try
     * block.
     */
    HashMap<String, String> buildParams(String mobile) {
        HashMap<String, String> hashMap = new HashMap<>();

        Intent intent = getIntent();
        String jsonString = intent.getExtras().getString("map");
        try {
            JSONObject jsonobject = new JSONObject(jsonString);
            hashMap.put("cardNo", intent.getExtras().getString("bankNo"));
            hashMap.put("bankType", jsonobject.optString("bankType"));
            hashMap.put("bankName", jsonobject.optString("bankName"));
            hashMap.put("bankCode", jsonobject.optString("bankCode"));
            hashMap.put("userMobile", mobile);
            hashMap.put("accountName", AppUtils.emptyIfNull(User.getInstance().merchantName));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return hashMap;
    }

    String getMobile() {
        // Trims the input and removes all spaces, so " 138 0013 8000 " becomes "13800138000"
        // before validation.
        return etMobile.getText().toString().trim().replaceAll(" ", "");
    }

    /**
     * Linked to btn_sms by the binding class through a debouncing listener; it validates the
     * mobile before asking the presenter to send the code.
     */
    @OnClick(R.id.btn_sms)
    public void getSmsCode(View mView) {
        String mobile = getMobile();
        if (!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (!isDetached())
            presenter.requestBindCard(this, buildParams(mobile));
    }

    /**
     * Checks the mobile first and then a non-empty SMS code, stopping with one toast at the first
     * failure. It then adds "smsCode" to the buildParams map and asks the presenter to confirm.
     * The code is sent exactly as typed, with no trimming.
     */
    public void onNext(View mView) {

        String mobile = getMobile();
        if (!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }

        String smsCode = etSmsCode.getText().toString();
        if (AppUtils.isEmptyOrNull(smsCode)) {
            showToast("请输入验证码");
            return;
        }

        HashMap<String, String> hashMap = buildParams(mobile);
        hashMap.put("smsCode", smsCode);

        if (!isDetached())
            presenter.confirmBindCard(this, hashMap);
    }

    @Override
    public void onClickView(View m) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank_card_info;
    }


    @Override
    public String getTitleText() {
        return "银行卡管理";
    }
}
