/*
 * Second step of phone binding: it reads the mobile number passed in the launching intent, lets
 * the user request an SMS code through SmsCodePresenter, and forwards the mobile and the typed
 * code to BindPhoneStep3Activity. BaseActivity gets the model, view and presenter from the three
 * factory methods. Presenter callbacks come back through the UserInfoView methods, and only the
 * loading, error and stopRefresh callbacks have an effect here. Both button handlers read the
 * "mobile" extra, so the activity must be started with an extras bundle that holds it.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.AccountSmsApi;
import unnamed.AccountSmsRequest;
import unnamed.SmsCodePresenter;
import unnamed.SmsCountDownTimer;
import unnamed.UserInfoView;

public class BindPhoneStep2Activity extends BaseActivity implements UserInfoView {

    /**
     * BindPhoneStep2Activity_ViewBinding assigns these views from the layout; they are null before
     * binding and after unbind().
     */
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_sms)
    Button btnSms;

    @Override
    public AccountSmsApi getModel() {
        return new AccountSmsRequest();
    }

    @Override
    public UserInfoView getMvpView() {
        return this;
    }

    @Override
    public SmsCodePresenter getPresenter() {
        return new SmsCodePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_step_2;
    }

    @Override
    public void initView() {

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
    public void stopRefresh() {
        // This callback starts the resend countdown on btnSms, passing 60000 ms and 1000 ms to
        // SmsCountDownTimer.
        new SmsCountDownTimer(this, btnSms, 60000L, 1000L).start();
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(String error) {
        // Runs the base error handling first, then also shows the same message as a toast.
        super.showError(error);
        showToast(error);
    }

    @Override
    public void showResult(String code, String msg) {

    }

    @Override
    public void showJsonResult(JSONObject jsonObject) {

    }

    @OnClick(R.id.btn_next)
    public void next() {
        dismissKeyboard();
        String smsCode = etSmsCode.getText().toString();
        // An empty code stops here with an error message, and no navigation happens.
        if(AppUtils.isEmptyOrNull(smsCode)) {
            showError("请输入验证码");
            return;
        }
        String mobile = getIntent().getExtras().getString("mobile");
        // Step 3 reads these two keys back from its own intent extras.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("code", smsCode);
        gotoActivityWithBundle(BindPhoneStep3Activity.class, bundle);
    }

    @OnClick(R.id.btn_sms)
    public void getSmsCode() {
        String mobile = getIntent().getExtras().getString("mobile");
        // The presenter call is skipped when isDetached() returns true; the cast matches the type
        // that getPresenter() returns.
        if(!isDetached()) {
            ((SmsCodePresenter)(presenter)).sendSmsCode(this, mobile);
        }
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public String getTitleText() {
        return "绑定手机";
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
    }
}
