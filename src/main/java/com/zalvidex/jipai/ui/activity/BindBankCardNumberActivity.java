/*
 * First step of binding a card: shows the merchant's name, takes a card number, and checks that it
 * is non-empty and passes the Luhn check before asking the presenter for the card's bank info.
 * showJsonResult routes on the returned "bankType": "0" opens BindBankCreditCardInfoActivity, and
 * any other value opens BindBankCardInfoActivity. Each receives the JSON as "map", the cleaned
 * number as "bankNo" and the H5 flag. start is the entry point that sets that flag.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BankInfoLoaderImpl;
import unnamed.BankInfoPresenter;
import unnamed.JsonLoadView;
import unnamed.KeyboardUtils;
import unnamed.BankInfoApi;

public class BindBankCardNumberActivity extends BaseActivity<BankInfoApi, JsonLoadView, BankInfoPresenter> implements JsonLoadView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_number)
    ClearEditText etNumber;

    @Override
    public JsonLoadView getMvpView() {
        return this;
    }

    @Override
    public BankInfoApi getModel() {
        return new BankInfoLoaderImpl();
    }

    @Override
    public BankInfoPresenter getPresenter() {
        return new BankInfoPresenter();
    }

    /**
     * Extra key for the H5 flag; the next screens receive it under the same literal "isH5AddBank"
     * and read it back through this constant.
     */
    public static final String KEY_IS_H5_ADD_BANK = "isH5AddBank";

    /**
     * The intent carries only the H5 flag; showJsonResult later reads getExtras(), so any other
     * launch path must also supply extras.
     */
    public static void start(Context mContext, boolean isH5AddBank) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_H5_ADD_BANK, isH5AddBank);
        Intent intent = new Intent(mContext, BindBankCardNumberActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        KeyboardUtils.init(this);
    }


    @Override
    public void showError(String error) {
        super.showError(error);
        showToast(error);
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

    @Override
    public void showJsonResult(JSONObject result) {
        if (result == null)
            return;
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("map", result.toString());
        // The card number is read again from the input at response time and cleaned the same way
        // as in onNext.
        bundle.putString("bankNo", getNumber());
        bundle.putBoolean("isH5AddBank", intent.getExtras().getBoolean(BindBankCardNumberActivity.KEY_IS_H5_ADD_BANK));
        // Only an exact "0" selects the credit-card screen; a missing key gives "" from optString
        // and goes to the savings-card screen.
        if ("0".equals(result.optString("bankType"))) {
            gotoActivityWithBundle(BindBankCreditCardInfoActivity.class, bundle);
        } else {
            gotoActivityWithBundle(BindBankCardInfoActivity.class, bundle);
        }
    }

    @Override
    public void initView() {
        tvName.setText(User.getInstance().merchantName);
    }

    /**
     * Stops with a toast on an empty number, then on a Luhn failure, in that order; only a number
     * that passes both is sent to the presenter, and only while not detached.
     */
    public void onNext(View mView) {
        String accountNo = getNumber();
        if (AppUtils.isEmptyOrNull(accountNo)) {
            showToast("请输入银行卡号");
            return;
        }
        if (!AppUtils.isValidLuhn(accountNo)) {
            showToast("卡号错误,请重新确认");
            return;
        }
        if (!isDetached())
            presenter.loadBankInfo(this, accountNo);
    }

    /**
     * For example, " 6222 0200 " becomes "62220200"; only space characters are removed, so other
     * separators remain.
     */
    String getNumber() {
        //去前后空格后,再去掉所有空格
        return etNumber.getText().toString().trim().replaceAll(" ", "");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bing_bank_card_number;
    }


    @Override
    public String getTitleText() {
        return "银行卡管理";
    }
}
