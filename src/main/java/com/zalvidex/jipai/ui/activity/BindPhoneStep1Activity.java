/*
 * First screen of phone binding: it takes the mobile number typed into etAccount, strips spaces,
 * checks it with AppUtils.isPhoneNumber and passes it as the "mobile" extra to
 * BindPhoneStep2Activity. No presenter or model is created; next uses only the base activity's
 * navigation and toast helpers.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.ClearableEditText;

import unnamed.BankCardTextWatcher;
import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.AppUtils;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.MvpView;

public class BindPhoneStep1Activity extends BaseActivity implements BlankView {
    @BindView(R.id.et_account)
    ClearableEditText etAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_step_1;
    }

    @Override
    public String getTitleText() {
        return "绑定手机";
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

    public BlankApi createModel() {
        return null;
    }

    public BlankPresenter createPresenter() {
        return null;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Attaches a BankCardTextWatcher to the account field; next removes every space before
        // validation, so spaces in the field's text never reach the check.
        etAccount.addTextChangedListener(new BankCardTextWatcher(etAccount));
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String errInfo) {
        super.showError(errInfo);
        // The message goes to the base class and is also shown as a toast.
        showToast(errInfo);
    }

    public BlankView createView() {
        return null;
    }

    @OnClick(R.id.btn_next)
    public void next(View view) {
        // The keyboard is dismissed before validation, so it is also closed when the error toast
        // appears.
        dismissKeyboard();

        // Spaces are removed before the check, so only the digits and other characters are
        // validated and forwarded.
        String mobile = etAccount.getText().toString().replaceAll(" ", "");
        if (!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        gotoActivityWithBundle(BindPhoneStep2Activity.class, bundle);
    }
}
