/*
 * Second registration screen: it collects a phone number, SMS code and password, checks them
 * locally, and passes the request to the SmsCodePresenter from createPresenter, together with the
 * AccountSmsRequest model from createModel. The base activity gets model, view and presenter
 * through getModel, getMvpView and getPresenter. Results come back through the UserInfoView
 * callbacks: stopRefresh starts the resend countdown and showUser finishes login. A
 * PhoneNumberWatcher on each input formats the phone number as 3-4-4 digits and keeps the register
 * button's state in step with the three fields, while a background thread fills ipAddress for
 * register to send.
 */
package com.zalvidex.jipai.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.ClearableEditText;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.Logger;
import unnamed.ModelFactory;
import unnamed.NetUtils;
import unnamed.AccountSmsApi;
import unnamed.PrefsHelper;
import unnamed.SmsCodePresenter;
import unnamed.AccountSmsRequest;
import unnamed.SmsCountDownTimer;
import unnamed.UserInfoView;
import unnamed.MvpView;

/**
 * 第二步：输入短信验证码账号密码
 */
public class RegisterStep2Activity extends BaseActivity implements UserInfoView {


    /**
     * 账号
     */
    @BindView(R.id.et_account)
    ClearableEditText etAccount;
    /**
     * 短信验证码
     */
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;

    /**
     * 密码
     */
    @BindView(R.id.et_password)
    ClearableEditText etPassword;

    /**
     * 获取短信验证码
     */
    @BindView(R.id.btn_sms)
    Button btnSms;
    /**
     * 注册
     */
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * 服务协议
     */
    @BindView(R.id.tv_service)
    TextView tvService;

    /**
     * Agreement checkbox; register refuses to submit until it is checked.
     */
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    /**
     * 外网地址
     */
    String ipAddress = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_step_2;
    }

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
    public void initView() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tag tells the shared watcher which field it serves: only tag 1, the account field,
        // gets space formatting, while all three call updateButtonState after each edit.
        etAccount.setTag(1);
        etAccount.addTextChangedListener(new PhoneNumberWatcher(etAccount));
        etSmsCode.setTag(2);
        etSmsCode.addTextChangedListener(new PhoneNumberWatcher(etSmsCode));
        etPassword.setTag(3);
        etPassword.addTextChangedListener(new PhoneNumberWatcher(etPassword));
        initAgreementText();
        // The public address is fetched off the main thread; until the thread writes it, ipAddress
        // keeps its initial empty value, and register sends whatever is there at submit time.
        new Thread(new Runnable() {
            public void run() {
                ipAddress = NetUtils.getPublicIp();
                Logger.error("---ip外网地址:---" + ipAddress);
            }
        }).start();
    }

    @Override
    public String getTitleText() {
        return "注册";
    }

    /**
     * Builds the agreement sentence with two clickable ranges, each opening ProtocolActivity with
     * its own title and flag.
     */
    void initAgreementText() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("阅读并同意用户协议及隐私保护声明");
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppUtils.setTransparentHighlight(RegisterStep2Activity.this, tvService);
                ProtocolActivity.launch(RegisterStep2Activity.this, "用户协议", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The default link styling is applied first, then its color is replaced with the
                // app's highlight color.
                ds.setColor(AppUtils.getContextColor(RegisterStep2Activity.this, R.color.btn_hight_color));
            }
        };
        ClickableSpan clickPrivate = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppUtils.setTransparentHighlight(RegisterStep2Activity.this, tvService);
                ProtocolActivity.launch(RegisterStep2Activity.this, "隐私保护声明", false);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppUtils.getContextColor(RegisterStep2Activity.this, R.color.btn_hight_color));

            }
        };
        // Offsets are character positions in the 16-character sentence, with exclusive ends: 5 to
        // 9 covers the four characters of the user agreement title and 10 to 16 the six of the
        // privacy statement, so any change to the text must move these numbers.
        text.setSpan(click, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(clickPrivate, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // the links would not respond.
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        tvService.setText(text);
    }

    public AccountSmsApi createModel() {
        return new AccountSmsRequest();
    }

    public SmsCodePresenter createPresenter() {
        return new SmsCodePresenter();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);

    }

    @Override
    public void showJsonResult(JSONObject jsonObject) {
    }

    @Override
    public void showResult(String type, String msg) {
        showToast(msg);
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


    @Override
    public void showEmpty() {
        // Spaces added by the watcher are removed from the phone number before it is used.
        String mobileNum = etAccount.getText().toString().replaceAll(" ", "");
        String pwd = etPassword.getText().toString().trim();
        // Unless the stored InputReferrerType is 2, the flow opens RegisterStep1Activity with the
        // mobile and password, loginType "1" and blank third-party fields; with 2 it registers
        // directly through the presenter with the same blanks and no referrer.
        if (PrefsHelper.getInt("InputReferrerType") != 2) {
            //注册填写推荐人手机号
            ARouter.getInstance().build("/ui/activity/RegisterStep1Activity")
                    .withString("mobile", mobileNum)
                    .withString("loginType", "1")
                    .withString("openId", "")
                    .withString("thirdName", "")
                    .withString("thirdSex", "")
                    .withString("thirdUrl", "")
                    .withString("unionId", "")
                    .withString("password", pwd)
                    .navigation();
        } else {
            //不填写推荐人手机号
            if (!isDetached()) {
                ((SmsCodePresenter) presenter).registerAccount(this, mobileNum, "1", "", "", pwd, "", "", "", "");
            }
        }
    }

    void openResultPage(boolean isRegister, String msg) {
        Bundle extras = new Bundle();
        extras.putString("mobile", etAccount.getText().toString().replaceAll(" ", ""));
        extras.putString("password", etPassword.getText().toString());
        extras.putString("message", msg);
        extras.putBoolean("isSuccess", isRegister);
        gotoActivityWithBundle(RegisterStep3Activity.class, extras);
    }

    @Override
    public void stopRefresh() {
        // Runs a 60000 ms countdown on btnSms with 1000 ms ticks; what the button shows meanwhile
        // is up to SmsCountDownTimer.
        new SmsCountDownTimer(this, btnSms, 60000L, 1000L).start();
    }

    @Override
    public void showUser(User user) {
        onLoginSuccess();
    }


    /**
     * Validates the space-stripped number before asking the presenter to send a code; an invalid
     * number only shows a toast.
     */
    public void getSmsCode(View view) {
        dismissKeyboard();
        String phone = etAccount.getText().toString().replaceAll(" ", "");
        if (!AppUtils.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (!isDetached()) {
            ((SmsCodePresenter) presenter).sendSmsCode(this, phone);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone format,
     * non-empty code, non-empty password, password length, then the agreement checkbox.
     */
    @OnClick({R.id.btn_register})
    public void register() {
        dismissKeyboard();
        String phone = etAccount.getText().toString().replaceAll(" ", "");
        if (!AppUtils.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        String code = etSmsCode.getText().toString();
        if (AppUtils.isEmptyOrNull(code)) {
            showToast("请输入验证码");
            return;
        }
        String pwd = etPassword.getText().toString();
        if (AppUtils.isEmptyOrNull(pwd)) {
            showToast("请设置登录密码");
            return;
        }
        // A 6-character password passes; 5 characters are rejected.
        if (pwd.length() < 6) {
            showToast("密码长度必须大于6位");
            return;
        }
        if (!checkBox.isChecked()) {
            showToast("请勾选同意服务协议");
            return;
        }
        // recommendUserMobile is always blank from this screen, and emptyIfNull makes sure
        // ipAddress is never sent as null.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userMobile", phone);
        hashMap.put("userPwd", pwd);
        hashMap.put("smsCode", code);
        hashMap.put("recommendUserMobile", "");
        hashMap.put("ipAddress", AppUtils.emptyIfNull(ipAddress));
        if (!isDetached()) {
            ((SmsCodePresenter) presenter).submitRegister(this, hashMap);
        }
    }

    /**
     * 手机号输入时按 3-4-4 位插入空格，并刷新注册按钮状态
     */
    class PhoneNumberWatcher implements TextWatcher {
        /**
         * The field this watcher is attached to; its tag selects the behavior in onTextChanged.
         */
        private EditText editText;

        public PhoneNumberWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // getTag is unboxed to int, so every field using this watcher needs an Integer tag set
            // beforehand, as initData does.
            int tag = (int) editText.getTag();
            if (tag == 1) {
                if (s == null || s.length() == 0) {
                    return;
                }
                // Rebuilds the text: spaces are dropped unless they sit at index 3 or 8 of the
                // input, and a space is inserted before the character that makes the builder 4 or
                // 9 long. Example: typing the fourth digit of "1381" gives "138 1", and eleven
                // digits end up as "138 1234 5678".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // The text is rewritten only when formatting changed it; setText fires this
                // watcher again, and on that pass the text is already formatted, so the comparison
                // ends the loop.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor starts just after the typed character; if a space now sits at
                    // start it moves one further on insertion or one back on deletion. Example:
                    // typing "1" after "138" gives start 3, before 0 and sb "138 1" with a space
                    // at 3, so index becomes 5, the end of the text.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // A deletion that lands on a digit moves the cursor back one, to the
                        // removal point.
                        if (before == 1) {
                            index--;
                        }
                    }
                    editText.setText(sb.toString());
                    // Clamped to the new length so setSelection never gets an index past the end.
                    editText.setSelection(Math.min(index, sb.length()));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs for all three fields, whatever their tag.
            updateButtonState();
        }

    }


    /**
     * Enables the register button only when the account, password and code fields are all
     * non-empty, switching between the normal and selected backgrounds; the account text still has
     * its spaces here, and its format is not checked.
     */
    void updateButtonState() {
        boolean isEnabled = false;
        Drawable drawable = AppUtils.getContextDrawable(this, R.drawable.bg_btn_shape_normal);
        String mobile = etAccount.getText().toString();
        String pwd = etPassword.getText().toString();
        String sms = etSmsCode.getText().toString();
        if (!AppUtils.isEmptyOrNull(mobile) && !AppUtils.isEmptyOrNull(pwd) && !AppUtils.isEmptyOrNull(sms)) {
            drawable = AppUtils.getContextDrawable(this, R.drawable.bg_btn_shape_select);
            isEnabled = true;
        }
        btnRegister.setBackground(drawable);
        btnRegister.setEnabled(isEnabled);
    }

    public UserInfoView createView() {
        return this;
    }
}
