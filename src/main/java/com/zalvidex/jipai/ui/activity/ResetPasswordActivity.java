/*
 * Password-change screen: onNext checks the old, new and confirmation fields and sends oldPwd and
 * newPwd through a FilterPresenter to the updateLoginPassword path. getPresenter and getModel give
 * the base activity that presenter and a MerchantInfoRequest model. A JSON reply brings up a
 * dialog asking the user to log in again, and errors are shown as toasts.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.DialogUtils;
import unnamed.FilterPresenter;
import unnamed.JsonLoadView;
import unnamed.MerchantInfoRequest;
import unnamed.ModelFactory;
import unnamed.SearchApi;
import unnamed.MvpView;

/**
 * 修改密码
 */
public class ResetPasswordActivity extends BaseActivity implements JsonLoadView {


    /**
     * 原始密码
     */
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    /**
     * 新密码
     */
    @BindView(R.id.et_password)
    EditText etPassWord;

    /**
     * 确认密码
     */
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;


    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public ModelFactory getModel() {
        return createMerchantModel();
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

    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void onCustomAction(View view, int category, String value) {

    }

    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    @Override
    public String getTitleText() {
        return "修改密码";
    }

    public SearchApi createMerchantModel() {
        return new MerchantInfoRequest();
    }

    public FilterPresenter createPresenter() {
        return new FilterPresenter();
    }

    public JsonLoadView createView() {
        return this;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showJsonResult(JSONObject models) {
        // The reply's content is not read; any JSON result is treated as success and shows the
        // re-login dialog.
        DialogUtils.showOptionDialog(this, "修改成功", "请重新登录", "重新登录", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int position) {
                // Only the dialog action reported as position 1 leaves the screen: it opens login
                // and finishes this activity so that going back does not return here.
                if (position == 1) {
                    gotoLogin(false);
                    finish();
                }
            }
        });
    }

    /**
     * Checks stop at the first failure: old password non-empty, new password non-empty and at
     * least 6 characters, then an exact match with the confirmation. Whitespace is not trimmed, so
     * " 123456" and "123456" count as different.
     */
    public void onNext(View view) {
        if (AppUtils.isEmptyOrNull(etOldPassword.getText().toString())) {
            showToast("请输入旧密码");
            return;
        }
        if (AppUtils.isEmptyOrNull(etPassWord.getText().toString())) {
            showToast("请输入新密码");
            return;
        }
        if (etPassWord.getText().toString().length() < 6) {
            showToast("密码长度必须大于6位");
            return;
        }
        if (!etPassWord.getText().toString().equals(etConfirmPassword.getText().toString())) {
            showToast("两次密码输入不一致");
            return;
        }
        // The confirmation is only compared locally and is not sent; the path string passed to
        // applyFilter chooses the server call.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("oldPwd", etOldPassword.getText().toString());
        hashMap.put("newPwd", etPassWord.getText().toString());
        if (!isDetached()) {
            ((FilterPresenter) presenter).applyFilter(this, hashMap, "login/app/updateLoginPassword");
        }
    }


}
