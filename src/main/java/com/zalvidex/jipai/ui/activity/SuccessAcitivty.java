/*
 * Result page shown after registering or recovering a password. The title is chosen from the
 * "type" extra: "1" gives the registration title and any other value gives the password-recovery
 * title. A click callback with result 1 sends the user to the login screen. No model, view or
 * presenter is created, and most lifecycle hooks are left empty.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BasePresenter;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.MvpView;

public class SuccessAcitivty extends BaseActivity implements BlankView {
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
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    public void initData(@Nullable Bundle args) {

    }

    @Override
    public String getTitleText() {
        // The extras bundle is read without a null check, so callers are expected to always pass a
        // "type" extra.
        return "1".equals(getIntent().getExtras().getString("type"))?"注册":"找回密码";
    }

    @Override
    public void onClicked(View view, int result, String msg) {
        // Only result 1 leads to login; any other result is ignored.
        if (result==1){
            login(view);
        }
    }

    public void login(View view){
        gotoLogin(false);
    }

    public BlankView createView() {
        return null;
    }

    public BlankPresenter createPresenter() {
        return null;
    }

    public BlankApi createModel() {
        return null;
    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCustomAction(View view, int actionId, String msg) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
    }

    @Override
    public void handleMessageEvent(MessageEvent messageEvent) {

    }
}
