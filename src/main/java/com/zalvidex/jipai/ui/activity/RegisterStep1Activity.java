/*
 * Referrer step of a first login or registration. It receives the login details as injected intent
 * extras and asks the user for an optional or required referrer phone number. As the user types,
 * the watcher's callback asks the presenter to check any complete valid number; negative answers
 * arrive as showTab or showPermissions and set a tip. next() validates the referrer and sends
 * everything to presenter.register. showUser then routes by loginType.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.XWClearEditText;
import com.zalvidex.jipai.ui.bean.User;

import unnamed.AppUtils;
import unnamed.BankCardTextWatcher;
import unnamed.PrefsHelper;
import unnamed.RegisterContract;
import unnamed.RegisterRequest;
import unnamed.RegisterStep1Presenter;
import unnamed.UserView;

@Route(path = "/ui/activity/RegisterStep1Activity")
public class RegisterStep1Activity extends BaseActivity<RegisterContract, UserView, RegisterStep1Presenter> implements UserView{


    @Autowired
    String mobile;
    @Autowired
    String loginType;
    @Autowired
    String openId;
    @Autowired
    String password;
    @Autowired
    String thirdName;
    @Autowired
    String thirdSex;
    @Autowired
    String thirdUrl;
    /**
     * The "" initial value is replaced by whatever the injector reads from the intent, null if the
     * extra is absent.
     */
    @Autowired
    String thirdAddress = "";
    @Autowired
    String unionId;

    @BindView(R.id.tv_tip)
     TextView tvTip;
    @BindView(R.id.et_account)
    XWClearEditText etAccount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_step_1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        etAccount.addTextChangedListener(new BankCardTextWatcher(etAccount,phoneValidationListener));
        etAccount.setOnDrawableRightListener(clearListener);
        String tip = "(选填)";
        // A stored InputReferrerType of 1 marks the referrer as required in the hint; next()
        // applies the same setting.
        if (PrefsHelper.getInt("InputReferrerType") == 1){
            tip = "(必填)";
        }
        etAccount.setHint("请输入推荐人手机号码"+tip);
    }

    @Override
    public void initView() {

    }

    @Override
    public RegisterContract getModel() {
        return new RegisterRequest();
    }

    @Override
    public UserView getMvpView() {
        return this;
    }

    @Override
    public RegisterStep1Presenter getPresenter() {
        return new RegisterStep1Presenter();
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public String getTitleText() {
        return "首次登录";
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    BankCardTextWatcher.ResultCallback phoneValidationListener = new BankCardTextWatcher.ResultCallback() {
        @Override
        public void onResult(boolean can, String text) {

                // Numbers shorter than 11 characters only clear the tip; no check is sent until
                // the input reaches that length.
                if (text.length() >= 11){
                    if (can){
                        // The result comes back through showTab or showPermissions, which set the
                        // tip for an unregistered number.
                        if (!isDetached()) presenter.checkReferrer(RegisterStep1Activity.this,text);
                    }else {
                        tvTip.setText("请输入正确的手机号");
                    }
                }else {
                    tvTip.setText("");
                }

        }
    };

    XWClearEditText.OnDrawableRightListener clearListener = new XWClearEditText.OnDrawableRightListener() {
        @Override
        public void onDrawableClick() {
            // Tapping the clear icon also clears the tip, so no stale message is left over an
            // empty field.
            tvTip.setText("");
        }
    };

    @OnClick(R.id.btn_next)
    public void next(){

        // Spacing is removed first, so the length and phone checks see digits only.
        String account = etAccount.getTextWithoutBlanks();
        // An empty referrer skips these checks; a non-empty one must look like a phone number and
        // differ from the user's own mobile.
        if (account.length() != 0) {
            if (!AppUtils.isPhoneNumber(account)){
                showToast("请输入正确的手机号");
                return;
            }
            if (account.equals(mobile)){
                showToast("推荐用户不存在");
                return;
            }
        }
        // A referrer may be mandatory depending on the stored setting
        if (PrefsHelper.getInt("InputReferrerType") == 1){
            if (!AppUtils.isPhoneNumber(account)){
                showToast("请输入正确的手机号");
                return;
            }
        }
        // All injected extras go to the presenter unchanged; any absent one is null, and an empty
        // referrer is sent as "".
        if (!isDetached()) presenter.register(this,mobile,loginType,account,openId,password,thirdName,thirdSex,thirdUrl,thirdAddress,unionId);

    }

    @Override
    public void showUser(User user) {
        // A loginType of "1" continues registration in RegisterStep3Activity; any other value,
        // null included, finishes the login here.
        if ("1".equals(loginType)){
            gotoActivity(RegisterStep3Activity.class);
        }else {
        onLoginSuccess();
        }
    }

    @Override
    public void showTab(int tabState) {
        switch (tabState){
            // Only state 3 changes the screen; any other value is ignored.
            case 3:
                tvTip.setText("该手机号未注册，请填写已注册的手机号");
                break;
        }
    }

    @Override
    public void showPermissions(boolean rateSetting, boolean othersetting, boolean isManager) {

        // Only rateSetting is checked; the other two flags have no effect here.
        if (!rateSetting){
            tvTip.setText("该手机号未注册，请填写已注册的手机号");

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
}
