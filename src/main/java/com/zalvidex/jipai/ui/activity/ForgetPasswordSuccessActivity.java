/*
 * Shows the result of a password reset that the launching intent describes, using an icon, a
 * message, a title and button labels chosen by the boolean extra "isSuccess". After a successful
 * reset the login button signs in with the "mobile" and "password" extras through
 * LoginPagePresenter. The presenter answers through the AppUpdateView callbacks in this class:
 * showUser hands off to onLoginSuccess, while showNetError and showError report failures. After a
 * failed reset the login button only closes this screen, and the second button dials the service
 * hotline.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import unnamed.LoginPageApi;
import unnamed.LoginPagePresenter;
import unnamed.LoginRequest;

public class ForgetPasswordSuccessActivity extends BaseActivity implements AppUpdateView {

    @Override
    public LoginPagePresenter getPresenter() {
        return new LoginPagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_step_3;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showContact(ContactBean bean) {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing "isSuccess" key reads as false, so the screen falls back to the failure state;
        // getExtras() itself must not be null, so the intent has to carry a bundle.
        boolean isSuccess = intent.getExtras().getBoolean("isSuccess");
        String message = intent.getExtras().getString("message");
        ((ImageView)findViewById(R.id.iv)).setImageResource(isSuccess?R.drawable.success:R.drawable.fail);
        ((TextView)findViewById(R.id.tv)).setText(message);
        // On success only the login button stays visible. On failure it is relabelled to retry the
        // reset, and the second button becomes the contact-service action.
        if (isSuccess) {
            findViewById(R.id.btn_forget_password).setVisibility(View.GONE);
        } else {
            ((Button)findViewById(R.id.btn_login)).setText("重新设置");
            ((Button)findViewById(R.id.btn_forget_password)).setText("联系客服");
        }
    }

    @Override
    public String getTitleText() {
        Intent intent = getIntent();
        // The flag is read again here rather than cached, so the title always agrees with the icon
        // chosen in initView.
        boolean isSuccess = intent.getExtras().getBoolean("isSuccess");
        return isSuccess?"重置成功": "重置失败";
    }



    @Override
    public void showUser(User user) {
        // Reached when the presenter's loginWith call returns a user.
        onLoginSuccess();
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
    public void showError(String message) {
        super.showError(message);
        showToast(message);
    }

    @Override
    public LoginPageApi getModel() {
        return new LoginRequest();
    }

    @Override
    public void showAppUpdates(List<AppUpdateBean> data) {

    }

    @Override
    public void showResult(boolean success, String message, String module) {
    }

    @Override
    public void showCheckResult(boolean success) {

    }

    @Override
    public AppUpdateView getMvpView() {
        return this;
    }
    @OnClick(R.id.btn_login)
    public void login() {
        Intent intent = getIntent();
        boolean isSuccess = intent.getExtras().getBoolean("isSuccess");
        String mobile = intent.getExtras().getString("mobile");
        String password = intent.getExtras().getString("password");
        if (isSuccess) {
            // The presenter call is skipped when isDetached() reports true, so the sign-in starts
            // only while that check passes.
            if (!isDetached()) {
                ((LoginPagePresenter) presenter).loginWith(this, mobile, password);
            }
        } else {
            // On failure, finishing returns the user to whatever screen launched this one.
            finish();
        }
    }
    //调用客服电话
    @OnClick(R.id.btn_forget_password)
    public void call() {
        callServiceHotline();
    }


    @Override
    public void onCustomAction(View v, int type, String className) {
        super.onCustomAction(v, type, className);
        // Type 1 opens the login screen. Every other type gets only the base-class handling.
        if (type == 1) {
            gotoLogin(false);
        }
    }

}
