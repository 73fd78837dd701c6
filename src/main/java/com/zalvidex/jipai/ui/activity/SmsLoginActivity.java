/*
 * Runs one screen in three modes chosen by isSmsLogin and isBindPhone: password login, SMS-code
 * login, and binding a phone number to a third-party account. refreshLoginViews lays out the code
 * row, password row, tip and links for the current mode, and in password mode asks the presenter
 * to check a valid-looking number. Presenter callbacks then adjust the tip and rows, start the SMS
 * countdown, or move on to registration or login success. Whether rlSmsCode is visible is shared
 * state: getSmsCode and login read it to choose which request to send, so any code that shows or
 * hides that row changes what the buttons do.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.XWClearEditText;
import com.zalvidex.jipai.ui.bean.User;

import unnamed.BankCardTextWatcher;
import unnamed.MobileLoginRequest;
import unnamed.MobileLoginApi;
import unnamed.SmsLoginPresenter;
import unnamed.PrefsHelper;
import unnamed.SmsCountDownTimer;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.ModelFactory;
import unnamed.UserDetailView;
import unnamed.MvpView;

@Route(path = "/ui/activity/SmsLoginActivity")
public class SmsLoginActivity extends BaseActivity implements UserDetailView {
    @BindView(R.id.et_account)
    XWClearEditText etAccount;
    @BindView(R.id.et_sms_code)
    ClearEditText etSmsCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.sms_code_ll)
    RelativeLayout rlSmsCode;
    @BindView(R.id.password_ll)
    LinearLayout llPassword;
    /**
     * Set from the intent extra of the same name and flipped by loginType().
     */
    @Autowired
    boolean isSmsLogin = false;//是否是短信 登录
    /**
     * In bind mode tvLoginType is hidden, so the mode cannot be toggled from the screen.
     */
    @Autowired
    boolean isBindPhone = false;//是否是绑定手机号
    /**
     * openId through unionId arrive with the intent and are only passed on: to the register
     * screen, to register(), or to bindPhone(). bindPhone() does not receive thirdAddress.
     */
    @Autowired
    String openId = "";
    @Autowired
    String thirdName = "";
    @Autowired
    String thirdSex = "";
    @Autowired
    String thirdUrl = "";
    @Autowired
    String thirdAddress = "";
    @Autowired
    String unionId = "";
    /**
     * 清空输入框监听事件
     */
    XWClearEditText.OnDrawableRightListener clearListener = new XWClearEditText.OnDrawableRightListener() {
        @Override
        public void onDrawableClick() {
            // Outside bind mode this resets both rows to the mode's defaults, which hides a code
            // row that showPermissions or showTab opened in password mode.
            tvTip.setVisibility(View.GONE);
            tvTip.setText("");
            if (!isBindPhone) {
                rlSmsCode.setVisibility(isSmsLogin ? View.VISIBLE : View.GONE);
                llPassword.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
            }
        }
    };
    /**
     * 手机号监听返回结果事件
     */
    BankCardTextWatcher.ResultCallback mobileListener = new BankCardTextWatcher.ResultCallback() {
        @Override
        public void onResult(boolean result, String string) {
            // The tip is decided only once at least 11 characters are in. A false result shows the
            // wrong-number tip. A true one hides it and asks for a check unless this is plain SMS
            // login; for example, isSmsLogin true and isBindPhone false skips the check.
            if (string.length() >= 11) {
                tvTip.setText("手机号码不正确,请重新输入");
                tvTip.setVisibility(result ? View.GONE : View.VISIBLE);
                if (!isDetached() && result && (!isSmsLogin || (isSmsLogin && isBindPhone))) {
                    ((SmsLoginPresenter) presenter).checkMobile(SmsLoginActivity.this, string);
                }
            } else {
                // Editing the number below 11 characters drops a pending set-password prompt in
                // password mode by hiding the code row again.
                tvTip.setVisibility(View.GONE);
                if (!isSmsLogin) {
                    rlSmsCode.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login;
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
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLoginViews();
        etAccount.addTextChangedListener(new BankCardTextWatcher(etAccount, mobileListener));
        etAccount.setOnDrawableRightListener(clearListener);
    }

    @Override
    public void initView() {
        // Prefills the number that showUser saved on the last successful login and puts the cursor
        // after it.
        etAccount.setText(PrefsHelper.getString("userMobile"));
        etAccount.setSelection(etAccount.getText().length());
        if (!AppUtils.isEmptyOrNull(PrefsHelper.getString("serviceMobile"))) {
            ((TextView) findViewById(R.id.tv_phone)).setText("在线客服 " + PrefsHelper.getString("serviceMobile"));
        }
        if (!isDetached() && AppUtils.isPhoneNumber(getAccount()) && !isSmsLogin) {
            ((SmsLoginPresenter) presenter).checkMobile(this, getAccount());
        }
    }

    @Override
    public String getTitleText() {
        return getModeTitle();
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showResult(String msg, String type) {
        // Either marker sends the user to registration; any other result is shown only as a toast.
        if (msg.startsWith("zc") || "900106".equals(type)) {
            // Unless the stored InputReferrerType is 2, the app opens RegisterStep1Activity with
            // the number and third-party data. When it is 2, it registers directly through the
            // presenter. Both paths send loginType "3" in bind mode and "2" otherwise.
            if (PrefsHelper.getInt("InputReferrerType") != 2) {
                ARouter.getInstance()
                        .build("/ui/activity/RegisterStep1Activity")
                        .withString("mobile", getAccount())
                        .withString("loginType", isBindPhone ? "3" : "2")
                        .withString("openId", openId)
                        .withString("thirdName", thirdName)
                        .withString("thirdSex", thirdSex)
                        .withString("thirdUrl", thirdUrl)
                        .withString("thirdAddress", thirdAddress)
                        .withString("unionId", unionId)
                        .withString("password", "")
                        .navigation();
            } else {
                if (!isDetached()) {
                    ((SmsLoginPresenter) presenter).register(this, getAccount(), isBindPhone ? "3" : "2", "", openId, "", thirdName, thirdSex, thirdUrl, thirdAddress, unionId);
                }
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showUser(User bean) {
        // Saved so that initView prefills this number next time.
        PrefsHelper.putValue("userMobile", getAccount());
        onLoginSuccess();
    }

    @Override
    public void onSmsSent() {
        // Starts a countdown on btnSms with 60000 ms in total and a 1000 ms interval.
        new SmsCountDownTimer(this, btnSms, 60000, 1000).start();
    }

    @Override
    public void showTab(int type) {
        // The password is cleared for every type. Type 2 in password mode opens both rows, which
        // switches login() to setPasswordLogin. Type 3 in password mode only shows the
        // not-registered tip. Type 4 reacts only in bind mode. Any other value only clears the
        // password.
        etPassword.setText("");
        if (type == 2 && !isSmsLogin) {
            tvTip.setText("该手机号已注册,可在当前页面设置您的登录密码");
            tvTip.setVisibility(View.VISIBLE);
            rlSmsCode.setVisibility(View.VISIBLE);
            llPassword.setVisibility(View.VISIBLE);
        }
        if (type == 3 && !isSmsLogin) {
            tvTip.setText("该手机号未注册,需先注册才能使用");
            tvTip.setVisibility(View.VISIBLE);
        }
        if (type == 4 && isBindPhone) {
            tvTip.setText("该手机号码已经绑定过其他微信号,请重新填写或者返回登录页面用该手机号登录");
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPermissions(boolean registStatus, boolean isSetPsw, boolean registStatus2) {
        // In SMS mode only bind mode reacts, and only to registStatus2; plain SMS login ignores
        // all three flags.
        if (isSmsLogin) {
            if (isBindPhone) {
                if (registStatus2) {
                    tvTip.setText("该手机号码已经绑定过其他微信号,请重新填写或者返回登录页面用该手机号登录");
                    tvTip.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (!registStatus) {
                tvTip.setText("该手机号未注册,需先注册才能使用");
                tvTip.setVisibility(View.VISIBLE);
            } else {
                // A registered number without a password opens the code row, so getSmsCode sends
                // "14" and login calls setPasswordLogin.
                if (!isSetPsw) {
                    tvTip.setText("该手机号已注册,可在当前页面设置您的登录密码");
                    tvTip.setVisibility(View.VISIBLE);
                    rlSmsCode.setVisibility(View.VISIBLE);
                    llPassword.setVisibility(View.VISIBLE);
                }
            }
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

    /**
     * 获取手机号
     */
    String getAccount() {
        return etAccount.getTextWithoutBlanks();
    }

    private String getModeTitle() {
        // Bind mode takes precedence over isSmsLogin for the title.
        if (isBindPhone) {
            return "绑定手机号";
        } else {
            return isSmsLogin ? "短信验证登录" : "账号密码登录";
        }
    }

    @OnClick(R.id.tv_login_type)
    public void loginType() {
        isSmsLogin = !isSmsLogin;
        refreshLoginViews();
    }


    /**
     * Picks the code type sent with the request. It is "12" by default and "13" in bind mode, and
     * "14" replaces either in password mode while the code row is visible. For example,
     * isBindPhone true, isSmsLogin false and the row visible give "14".
     */
    @OnClick(R.id.btn_sms)
    public void getSmsCode() {
        String s = "12";
        if (isBindPhone) {
            s = "13";
        }
        if (!isSmsLogin) {
            if (rlSmsCode.getVisibility() == View.VISIBLE) {
                s = "14";
            }
        }
        if (!isDetached()) {
            ((SmsLoginPresenter) presenter).sendSmsCode(SmsLoginActivity.this, getAccount(), s);
        }
    }

    @OnClick(R.id.tv_register)
    public void register() {
        gotoActivity(RegisterStep2Activity.class);
    }

    @OnClick(R.id.tv_forget_password)
    public void forgetPassword() {
        gotoActivity(ForgetPasswordActivity.class);
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // Read in every mode, although the plain password path does not send it.
        String code = etSmsCode.getText().toString().trim();
        if (!isDetached()) {
            // SMS mode calls bindPhone or smsLogin. Password mode calls setPasswordLogin while the
            // code row is visible and passwordLogin otherwise.
            if (isSmsLogin) {
                if (isBindPhone) {
                    ((SmsLoginPresenter) presenter).bindPhone(this, openId, getAccount(), code, unionId, thirdName, thirdSex, thirdUrl);
                } else {
                    ((SmsLoginPresenter) presenter).smsLogin(this, getAccount(), code);
                }
            } else {
                String psw = etPassword.getText().toString().trim();
                if (rlSmsCode.getVisibility() == View.VISIBLE) {
                    ((SmsLoginPresenter) presenter).setPasswordLogin(SmsLoginActivity.this, getAccount(), code, psw);
                } else {
                    ((SmsLoginPresenter) presenter).passwordLogin(this, getAccount(), psw);
                }

            }
        }

    }

    /**
     * Each call resets the tip and both rows to the mode defaults. A code row that a check result
     * opened stays hidden until a later showPermissions or showTab opens it again.
     */
    void refreshLoginViews() {
        if (isBindPhone) {
            tvLoginType.setVisibility(View.GONE);
        }
        tvTip.setVisibility(View.GONE);
        titleBar.getCenterTextView().setText(getModeTitle());
        tvLoginType.setText(isSmsLogin ? "使用账号密码登录" : "使用短信验证码登录");
        rlSmsCode.setVisibility(isSmsLogin ? View.VISIBLE : View.GONE);
        llPassword.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
        tv.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
        tvRegister.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
        tvForgetPassword.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
        if (!isDetached() && AppUtils.isPhoneNumber(getAccount()) && !isSmsLogin) {
            ((SmsLoginPresenter) presenter).checkMobile(SmsLoginActivity.this, getAccount());
        }
    }

    /**
     * Factories behind getPresenter, getModel and getMvpView; the view is the activity itself.
     */
    public SmsLoginPresenter createPresenter() {
        return new SmsLoginPresenter();
    }

    public MobileLoginApi createModel() {
        return new MobileLoginRequest();
    }

    public UserDetailView createView() {
        return this;
    }
}
