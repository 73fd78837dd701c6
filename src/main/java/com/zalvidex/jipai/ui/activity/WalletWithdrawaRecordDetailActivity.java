/*
 * Shows a single withdrawal record that the list screen passes in the launching intent under the
 * key "bean". initView reads the record and fills seven text views with its amount, time, id,
 * account, type, status and audit description, and colours the status text. The screen has no
 * model, presenter or view of its own, so all three factory methods return null and initData does
 * nothing.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.WalletInfoBean;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.DateFormats;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.MvpView;

public class WalletWithdrawaRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_statu)
    TextView tvStatu;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_order_no)
    TextView tvNo;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_withdrawa_record_detail;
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
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, because extras is dereferenced without a check.
        WalletInfoBean data = (WalletInfoBean) extras.getSerializable("bean");

        // If no record is attached, every view keeps its layout default.
        if (data == null) return;

        // The amount goes through formatAmount here, while the list row uses formatMoney with a
        // yuan prefix.
        tvAmt.setText(AppUtils.formatAmount(data.getCashAmt()));
        tvTime.setText(DateFormats.formatTimestamp(data.getCreateTime()));
        tvNo.setText(data.getCashId());
        tvAccount.setText(data.getBankAccountNo());

        tvType.setText(data.getCashModeName());
        tvStatu.setText(data.getCashStatusName());
        tvDesc.setText(data.getAuditDesc());
        // The status colour comes from the record itself, so the list and the detail screen colour
        // the same status the same way.
        tvStatu.setTextColor(data.getStatuColor(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * All three factories return null, because this screen only displays the record it was given.
     */
    public BlankApi createModel() {
        return null;
    }

    public BlankPresenter createPresenter() {
        return null;
    }

    public BlankView createView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "提现记录详情";
    }

}
