/*
 * Lets the user enter a server domain, an OEM id and an app code. On submit it stores the three as
 * preferences, clears the saved mobile number and goes to the login screen. getModel, getPresenter
 * and getMvpView all return null.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.PrefsHelper;

public class NetConfigActivity extends BaseActivity<BlankApi, BlankView, BlankPresenter> {
    @BindView(R.id.et_net_url)
    EditText editText;

    @BindView(R.id.et_oem_id)
    EditText etOemId;

    @BindView(R.id.et_app_code)
    EditText etAppCode;

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "域名配置";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_config;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    /**
     * Stores the fields exactly as typed, so empty fields are saved as empty strings. It also
     * blanks "userMobile" before gotoLogin, so no earlier mobile number is kept for the login.
     */
    @OnClick(R.id.btn_net_config_submit)
    public void config() {
        PrefsHelper.putValue("domain", editText.getText().toString());
        PrefsHelper.putValue("appOemId", etOemId.getText().toString());
        PrefsHelper.putValue("appAppCode", etAppCode.getText().toString());
        PrefsHelper.putValue("userMobile", "");
        gotoLogin(false);
    }
}
