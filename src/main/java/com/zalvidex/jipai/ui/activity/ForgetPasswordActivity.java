/*
 * Password recovery form. The user enters a mobile number, requests an SMS code, then enters the
 * code and a new password twice. Every edit runs updateButtonState, which enables the reset button
 * only when all four fields are non-empty. resetPassword validates the values and hands a map to
 * the presenter. Presenter callbacks drive the rest: stopRefresh starts a countdown on the SMS
 * button, showResult toasts a message, and showEmpty opens ForgetPasswordSuccessActivity.
 */
package com.zalvidex.jipai.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.SmsCodePresenter;
import unnamed.AccountSmsApi;
import unnamed.AccountSmsRequest;
import unnamed.SmsCountDownTimer;
import unnamed.UserInfoView;

/**
 * description: 找回密码
 */
public class ForgetPasswordActivity extends BaseActivity<AccountSmsApi, UserInfoView, SmsCodePresenter> implements UserInfoView {

    @BindView(R.id.et_account)
    ClearEditText etAccount;
    @BindView(R.id.et_sms_code)
    ClearEditText etSmsCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_confirm_password)
    ClearEditText etConfirmPassword;
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.btn)
    Button btnReset;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each field gets its own watcher, and all of them call updateButtonState. The reset
        // button therefore follows the four fields on every edit.
        etAccount.addTextChangedListener(new InputWatcher(etAccount));
        etSmsCode.addTextChangedListener(new InputWatcher(etSmsCode));
        etPassword.addTextChangedListener(new InputWatcher(etPassword));
        etConfirmPassword.addTextChangedListener(new InputWatcher(etConfirmPassword));
    }

    class InputWatcher implements TextWatcher {
        private EditText editText;

        public InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateButtonState();
        }
    }

    String getMobile() {
        // Trims the ends and removes inner spaces; for example, " 123 456 " becomes "123456".
        return etAccount.getText().toString().trim().replaceAll(" ", "");
    }

    //获取验证码
    @OnClick(R.id.btn_sms)
    public void getSmsCode() {
        dismissKeyboard();
        String mobile = getMobile();
        if (!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (!isDetached()) {
            presenter.sendSmsCodeForPassword(this, mobile);
        }
    }

    /**
     * The button starts out disabled with the normal background. It switches to the selected
     * background only when all four fields are filled. Here the code and password fields are not
     * trimmed, so input of only spaces counts as filled.
     */
    void updateButtonState() {
        Drawable drawable = AppUtils.getContextDrawable(this, R.drawable.bg_btn_shape_normal);
        boolean state = false;
        if (!AppUtils.isEmptyOrNull(getMobile()) && !AppUtils.isEmptyOrNull(etSmsCode.getText().toString()) && !AppUtils.isEmptyOrNull(etPassword.getText().toString()) && !AppUtils.isEmptyOrNull(etConfirmPassword.getText().toString())) {
            drawable = AppUtils.getContextDrawable(this, R.drawable.bg_btn_shape_select);
            state = true;
        }
        btnReset.setBackground(drawable);
        btnReset.setEnabled(state);
    }

    //重置密码
    @OnClick(R.id.btn)
    public void resetPassword() {
        dismissKeyboard();
        String mobile = getMobile();
        String smsCode = etSmsCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        // Checks run in this order: mobile, code, password, length, match. The first failure
        // toasts and stops.
        if (!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (AppUtils.isEmptyOrNull(smsCode)) {
            showToast("请输入验证码");
            return;
        }
        if (AppUtils.isEmptyOrNull(password)) {
            showToast("请输入密码");
            return;
        }
        // After trimming, lengths 1 to 5 are rejected, and a 6-character password passes.
        if (password.length() < 6) {
            showToast("密码长度必须大于6位数");
            return;
        }
        // Both values are trimmed first, so " abc123" and "abc123" count as the same.
        if (!password.equals(confirmPassword)) {
            showToast("两次密码输入不一致");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userMobile", mobile);
        map.put("smsCode", smsCode);
        map.put("userPwd", password);
        if (!isDetached()) {
            presenter.submitPasswordReset(this, map);
        }
    }

    @Override
    public SmsCodePresenter getPresenter() {
        return new SmsCodePresenter();
    }

    @Override
    public AccountSmsApi getModel() {
        return new AccountSmsRequest();
    }

    @Override
    public UserInfoView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
    }

    @Override
    public String getTitleText() {
        return "找回密码";
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Creates a new countdown on each call: 60000 ms in 1000 ms ticks, shown on the SMS button.
     */
    @Override
    public void stopRefresh() {
        SmsCountDownTimer smsCountDownTimer = new SmsCountDownTimer(this, btnSms, 60000L, 1000L);
        smsCountDownTimer.start();
    }

    @Override
    public void showUser(User user) {

    }

    /**
     * Only the second string is shown; the first is ignored.
     */
    @Override
    public void showResult(String str1, String str2) {
        showToast(str2);
    }

    /**
     * Treated as a successful reset, so it opens the result screen with the success flag set.
     */
    @Override
    public void showEmpty() {
        navigateToResult(true, "密码已重置成功");
    }

    /**
     * Passes the result to ForgetPasswordSuccessActivity as extras under the keys mobile,
     * password, message and isSuccess.
     */
    void navigateToResult(boolean isSuccess, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", getMobile());
        // Trimmed the same way as the password sent in resetPassword.
        bundle.putString("password", etPassword.getText().toString().trim());
        bundle.putString("message", message);
        bundle.putBoolean("isSuccess", isSuccess);
        gotoActivityWithBundle(ForgetPasswordSuccessActivity.class, bundle);
    }

    @Override
    public void showJsonResult(JSONObject jsonObject) {
    }
}
