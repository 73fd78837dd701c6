/*
 * Handles the SMS-code step of either registration or password reset; the launching intent
 * supplies mobile, password, type and, when type is "1", recommendMobile. getSmsCode asks
 * SmsCodePresenter to send a code, and next submits the typed code with the mobile number and
 * password. Both use the register calls when type is "1" and the password-reset calls otherwise.
 * The presenter answers through UserInfoView: stopRefresh starts the resend countdown on btnSms,
 * and showEmpty opens the success screen carrying the same type.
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

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.ModelFactory;
import unnamed.AccountSmsApi;
import unnamed.AccountSmsRequest;
import unnamed.SmsCountDownTimer;
import unnamed.SmsInputWatcher;
import unnamed.SmsCodePresenter;
import unnamed.UserInfoView;
import unnamed.MvpView;

public class SendSmsActivity extends BaseActivity implements UserInfoView {

    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String error) {
        // Errors go both to the base handler and to a toast, so validation messages from next
        // appear on screen.
        super.showError(error);
        showToast(error);
    }

    public AccountSmsApi createModel() {
        return new AccountSmsRequest();
    }

    public UserInfoView createView() {
        return this;
    }

    /**
     * getSmsCode and next cast the base presenter field to SmsCodePresenter, which relies on this
     * factory supplying that type.
     */
    public SmsCodePresenter createPresenter() {
        return new SmsCodePresenter();
    }

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_service_call)
    TextView tvServiceCall;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_sms;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public String getTitleText() {
        return "验证码";
    }

    @Override
    public void initView() {

        // getIntentParams reads the extras bundle directly, so the screen needs an intent that
        // carries extras or it fails with a NullPointerException.
        tvMobile.setText("短信验证码发送至" + AppUtils.formatPhoneNumber(getIntentParams().get("mobile")));
        tvServiceCall.setText(AppUtils.fromHtml("短信验证码收不到？请致电<font color='#0299FF'>4000000000</font>"));
        etSmsCode.addTextChangedListener(new SmsInputWatcher(this, btnNext));
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showResult(String msg, String actionName) {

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
        // Each call builds a new timer of 60000 ms with a 1000 ms interval, which gives 60
        // one-second ticks on btnSms.
        SmsCountDownTimer timer = new SmsCountDownTimer(this, btnSms, 60000L, 1000L);
        timer.start();
    }

    @Override
    public void showEmpty() {
        Bundle bundle = new Bundle();
        // The type is passed on so the success screen knows which flow, register or reset, has
        // finished.
        bundle.putString("type", getIntentParams().get("type"));
        gotoActivityWithBundle(SuccessAcitivty.class, bundle);
    }

    @Override
    public void showJsonResult(JSONObject obj) {

    }

    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void onCustomAction(View view, int what, String error) {

    }

    /**
     * 获取跳转的intent携带的参数
     */
    HashMap<String, String> getIntentParams() {
        // The map is rebuilt from the intent on every call; a key missing from the extras is
        // stored as a null value.
        Intent intent = getIntent();
        String mobile = intent.getExtras().getString("mobile");
        String type = intent.getExtras().getString("type");
        String password = intent.getExtras().getString("password");
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        map.put("password", password);
        // recommendMobile is added only for type "1", so for the reset flow
        // map.get("recommendMobile") returns null.
        if ("1".equals(type)) {
            map.put("recommendMobile", intent.getExtras().getString("recommendMobile"));
        }
        return map;
    }

    public void getSmsCode(View view) {
        if (isDetached()) {
            return;
        }
        // The literal is the receiver of equals, so a null type does not throw and falls into the
        // password-reset branch.
        boolean register = "1".equals(getIntentParams().get("type"));
        if (register) {
            ((SmsCodePresenter) presenter).sendSmsCode(this, getIntentParams().get("mobile"));
        } else {
            ((SmsCodePresenter) presenter).sendSmsCodeForPassword(this, getIntentParams().get("mobile"));
        }
    }

    public void next(View view) {
        // The code is trimmed, so input made only of spaces counts as empty and stops here with a
        // toast.
        String code = etSmsCode.getText().toString().trim();
        if (AppUtils.isEmptyOrNull(code)) {
            showError("请输入验证码");
            return;
        }

        boolean register = "1".equals(getIntentParams().get("type"));

        // These keys are the request field names; recommendUserMobile is added only when
        // registering.
        HashMap<String, String> map = new HashMap<>();
        map.put("userMobile", getIntentParams().get("mobile"));
        map.put("userPwd", getIntentParams().get("password"));
        map.put("smsCode", code);
        if (register) {
            map.put("recommendUserMobile", getIntentParams().get("recommendMobile"));
        }

        // Skips the presenter call when isDetached() reports true, after the parameters are
        // already built.
        if (isDetached()) {
            return;
        }
        if (register) {
            ((SmsCodePresenter) presenter).submitRegister(this, map);
        } else {
            ((SmsCodePresenter) presenter).submitPasswordReset(this, map);
        }
    }
}
