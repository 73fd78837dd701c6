/*
 * Shows an empty state with two buttons: add a bank card or add a third-party account. Both
 * buttons go through openAddAccount, which first runs a person-verification check: type 1 for a
 * bank card, type 2 for a third-party account. When the check fails, nothing is opened. No model,
 * presenter or MVP view is supplied.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;

public class BankNoDataActivity extends BaseActivity implements BlankView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_no_data;
    }

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public void initView() {
    }


    @Override
    public void showNetError() {

    }


    @Override
    public String getTitleText() {
        return "添加卡/账户";
    }

    @OnClick(R.id.btn_add_bank)
    public void addBank() {
        openAddAccount(true);
    }

    @OnClick(R.id.btn_add_third_account)
    public void addThirdAccount() {
        openAddAccount(false);
    }

    /**
     * With isBank true, type stays 1 and card-number entry opens with the H5 flag false. With
     * isBank false, type becomes 2 and BindThirdAccountActivity opens.
     */
    void openAddAccount(boolean isBank) {
        int type = 1;

        if (!isBank)
            type = 2;
        // Returns without navigating whenever the verification check returns false.
        if (AppUtils.checkPersonVerified(this, type) == false)
            return;

        if (isBank) {
            BindBankCardNumberActivity.start(this, false);
        } else {
            gotoActivity(BindThirdAccountActivity.class);
        }

    }

}
