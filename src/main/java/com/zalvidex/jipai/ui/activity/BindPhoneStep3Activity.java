/*
 * Third phone-binding step: it checks the password typed into the ClearableEditText, then reads
 * the mobile and code that BindPhoneStep2Activity put in the intent extras. The model, view and
 * presenter factories all return null, so this screen uses no presenter. Clicks on btn_next reach
 * bind() through BindPhoneStep3Activity_ViewBinding.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.ClearableEditText;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;

public class BindPhoneStep3Activity extends BaseActivity implements BlankView {

    @BindView(R.id.et_password)
    ClearableEditText etPassword;
    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_step_3;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showNetError() {

    }

    @OnClick(R.id.btn_next)
    public void bind() {
        // Validation runs in order, empty first and then length; each failure shows a toast and
        // returns.
        String password = etPassword.getText().toString();
        if(AppUtils.isEmptyOrNull(password)) {
            showToast("请输入密码");
            return;
        }
        // A password of 6 or more characters passes this check; a 5-character password stops here.
        if(password.length() < 6) {
            showToast("密码长度必须大于6位");
            return;
        }
        Intent intent = getIntent();
        // These are the same keys step 2 wrote, and reading them requires the intent to carry
        // extras.
        String mobile = intent.getExtras().getString("mobile");
        String code = intent.getExtras().getString("code");
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
    }

    @Override
    public String getTitleText() {
        return "绑定手机";
    }
}
