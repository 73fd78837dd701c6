/*
 * Shows the details of one recharge record that the launching screen put in the intent extras
 * under "bean". initView reads the serialized record and copies its status, status colour, amount,
 * time, pay type and order id into five bound text views. The screen has no model, view or
 * presenter: getModel, getMvpView and getPresenter return null, and showNetError and initData do
 * nothing.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.WalletRechargeRecordBean;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;

public class WalletRechargeRecordDetailActivity extends BaseActivity implements BlankView {
    @BindView(R.id.tv_statu)
    TextView tvStatu;
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.tv_order_type)
    TextView tvType;
    @BindView(R.id.tv_order_time)
    TextView tvTime;
    @BindView(R.id.tv_order_no)
    TextView tvNo;

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // The cast expects the extra under "bean" to be a WalletRechargeRecordBean. A missing key
        // gives null, and the return below then leaves the views as the layout defines them.
        WalletRechargeRecordBean bean = (WalletRechargeRecordBean) bundle.getSerializable("bean");

        if (bean == null) {
            return;
        }
        // Each setter copies the bean value unchanged, so any formatting, such as the amount text
        // or the status colour, must already be done in the bean.
        tvStatu.setText(bean.getStatu());
        tvStatu.setTextColor(bean.getStatuColor());
        tvAmt.setText(bean.getAmt());
        tvTime.setText(bean.getTime());
        tvType.setText(bean.getPayType());
        tvNo.setText(bean.getOrderId());
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_recharge_record_detail;
    }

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
    public String getTitleText() {
        return "充值记录";
    }


}
