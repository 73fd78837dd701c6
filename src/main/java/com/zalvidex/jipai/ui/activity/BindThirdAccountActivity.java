/*
 * Collects an account name, account number, mobile and SMS code and submits them through
 * ZfbBindPresenter. initView pre-fills the mobile from PrefsHelper and the name from the User
 * singleton's merchantName. sendSms asks the presenter for a code, and onNext validates the form
 * and then calls bindZfb. Each BaseActionView callback has its own action here: showLoading starts
 * the SMS countdown, stopRefresh and showEmpty show and dismiss the loading dialog, and
 * hideLoading opens BindBankCardSuccessActivity.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.BaseActionView;
import unnamed.ZfbBindPresenter;
import unnamed.PrefsHelper;
import unnamed.ZfbBindApi;
import unnamed.SmsCountDownTimer;
import unnamed.ZfbBindLoaderImpl;

public class BindThirdAccountActivity extends BaseActivity implements BaseActionView {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_mobile)
    EditText etMobile;

    @Override
    public void initView() {
        // btn_onNext is not part of the view binding class; it is looked up directly, and only its
        // tag is set.
        Button button = (Button)findViewById(R.id.btn_onNext);
        button.setTag("确认绑定");
        String mobile = PrefsHelper.getString("userMobile");
        etMobile.setText(mobile);
        tvName.setText(AppUtils.emptyIfNull(User.getInstance().merchantName));
    }

    @Override
    public ZfbBindApi getModel() {
        return new ZfbBindLoaderImpl();
    }

    @Override
    public BaseActionView getMvpView() {
        return this;
    }

    @Override
    public ZfbBindPresenter getPresenter() {
        return new ZfbBindPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_third_account;
    }

    @Override
    public String getTitleText() {
        return "绑定支付宝帐户";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        // This callback drives the SMS button countdown, passing 60000 ms and 1000 ms to
        // SmsCountDownTimer.
        new SmsCountDownTimer(this, btnSms, 60000L, 1000L).start();
    }

    @Override
    public void hideLoading() {
        // This callback moves to the success screen with a fixed bundle: a message under "error",
        // isSuccess true, isH5AddBank false, and a bankId key.
        Bundle bundle = new Bundle();
        bundle.putString("error", "绑定成功");
        bundle.putBoolean("isSuccess", true);
        bundle.putBoolean("isH5AddBank", false);
        bundle.putString("bankId", "");
        gotoActivityWithBundle(BindBankCardSuccessActivity.class, bundle);
    }

    @Override
    public void stopRefresh() {
        // The loading dialog is shown here and dismissed in showEmpty.
        showLoadingDialog();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        showToast(error);
    }

    @OnClick(R.id.btn_sms)
    public void sendSms() {
        String mobile = etMobile.getText().toString();
        // The number is checked with AppUtils.isPhoneNumber before any request is made, so an
        // entry that fails the check only produces a toast.
        if(!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        // The presenter call is skipped when isDetached() returns true.
        if(!isDetached()) {
            ((ZfbBindPresenter)(presenter)).sendBindSms(this, mobile);
        }
    }

    /**
     * Checks the fields in a fixed order (name, account, mobile, code) and stops at the first
     * failure. An empty field toasts that field's hint, and a mobile that fails the check toasts a
     * fixed message. For example, with name and account filled but the mobile failing the check,
     * the mobile toast appears even if the code is also empty.
     */
    public void onNext(View view) {
        String name = tvName.getText().toString();
        String account = etAccount.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        String mobile = etMobile.getText().toString();

        if(AppUtils.isEmptyOrNull(name)) {
            showToast(tvName.getHint().toString());
            return;
        }
        if(AppUtils.isEmptyOrNull(account)) {
            showToast(etAccount.getHint().toString());
            return;
        }
        if(!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        if(AppUtils.isEmptyOrNull(smsCode)) {
            showToast(etSmsCode.getHint().toString());
            return;
        }

        // The form values reach bindZfb under these four keys.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("accountName", name);
        hashMap.put("accountInfo", account);
        hashMap.put("userMobile", mobile);
        hashMap.put("smsCode", smsCode);

        if(!isDetached()) {
            ((ZfbBindPresenter)(presenter)).bindZfb(this, hashMap);
        }
    }

}
