/*
 * Registration-success screen: initView sets the tip text, the login button finishes through
 * onLoginSuccess, and the forgot-password button opens ForgetPasswordActivity. The getter
 * overrides give the base activity a LoginPagePresenter and a LoginRequest model. Of the
 * AppUpdateView callbacks, only showUser, the loading callbacks and the network-error callback do
 * anything; showUser goes to the tab screen.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.AppUpdateBean;
import com.zalvidex.jipai.ui.bean.ContactBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

import unnamed.AppUpdateView;
import unnamed.BasePresenter;
import unnamed.LoginPageApi;
import unnamed.LoginPagePresenter;
import unnamed.LoginRequest;
import unnamed.ModelFactory;
import unnamed.MvpView;

/**
 * 注册成功
 */
public class RegisterStep3Activity extends BaseActivity implements AppUpdateView {



    @Override
    public int getLayoutId() {
        return R.layout.activity_register_step_3;
    }

    @Override
    public ModelFactory getModel() {
        return createCategoryModel();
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
        // The tip view is looked up by id here rather than bound, because the binding class for
        // this screen handles only its two buttons.
        TextView tvTip = findViewById(R.id.tv);
        tvTip.setText("恭喜您注册成功");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public String getTitleText() {
        return "注册成功";
    }

    @Override
    public void onCustomAction(View view, int category, String value) {
        super.onCustomAction(view, category, value);
        // Category 1 opens the login page with gotoLogin(false); the base handler runs first for
        // every category.
        if (category == 1) {
            gotoLogin(false);
        }
    }

    public AppUpdateView createView() {
        return this;
    }

    public LoginPageApi createCategoryModel() {
        return new LoginRequest();
    }

    public LoginPagePresenter createPresenter() {
        return new LoginPagePresenter();
    }


    @Override
    public void showUser(User user) {
        gotoTabActivity();
    }


    @Override
    public void showContact(ContactBean resultInfo) {

    }

    @Override
    public void showResult(boolean isUpdate, String materialUrl, String auditMsg) {

    }

    @Override
    public void showAppUpdates(List<AppUpdateBean> appUpdates) {

    }

    @Override
    public void showCheckResult(boolean isRefresh) {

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
    public void showNetError() {
        postNetFail();
    }

    @OnClick({R.id.btn_login})
    public void login() {
        onLoginSuccess();
    }

    @OnClick({R.id.btn_forget_password})
    public void forgetPassword() {
        gotoActivity(ForgetPasswordActivity.class);
    }
}
