/*
 * Result screen for a bank card binding. initView reads the message, success flag, card id and
 * "isH5AddBank" flag from the intent, then shows the message with a success or failure icon. On
 * failure it adds retry and exit buttons; on success it sets "完成" as the right text. Actions from
 * onCustomAction and the buttons lead back to the card-number screen, to the tab activity, or to a
 * cashier web page. That page's address comes from preferences with the card id filled in.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;

import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.PrefsHelper;
import unnamed.MvpView;

public class BindBankCardSuccessActivity extends BaseActivity implements BlankView {

    @BindView(R.id.tv)
    TextView textView;

    @BindView(R.id.iv)
    ImageView imageView;

    /**
     * Card id from the intent, substituted into the cashier URL by openCashier.
     */
    private String bankId = "";
    /**
     * When false, openCashier goes to the tab activity instead of the cashier page.
     */
    private boolean isH5AddBank = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bing_bank_card_success;
    }

    @Override
    public String getTitleText() {
        return "银行卡管理";
    }

    @Override
    public boolean isInterceptBack() {
        return true;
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
    public void showNetError() {

    }


    /**
     * No model, presenter or view is supplied; the screen works only from its intent extras and
     * base-class navigation.
     */
    public BlankApi createModel() {
        return null;
    }

    public BlankPresenter createPresenter() {
        return null;
    }

    @Override
    public void showError(String errInfo) {
        super.showError(errInfo);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String msg = intent.getExtras().getString("error");
        bankId = intent.getExtras().getString("bankId");
        isH5AddBank = intent.getExtras().getBoolean("isH5AddBank");

        textView.setText(msg);
        imageView.setImageResource(isSuccess() ? R.drawable.success : R.drawable.fail);

        // The retry and exit buttons are shown only after a failure; a success instead gets "完成"
        // through setRightText.
        if (!isSuccess()) {
            findViewById(R.id.btn_resetbind).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_exit).setVisibility(View.VISIBLE);
        } else {
            setRightText("完成");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The flag is read from the intent on every call rather than cached, unlike bankId and
     * isH5AddBank.
     */
    boolean isSuccess() {
        Intent intent = getIntent();
        return intent.getExtras().getBoolean("isSuccess");
    }

    @Override
    public void onCustomAction(View view, int action, String actionStr) {
        // After a success, action 1 goes through openCashier; after a failure it goes to the tab
        // activity. Action 3 goes through openCashier whatever the result.
        if (action == 1) {
            if (isSuccess()) openCashier();
            else gotoTabActivity();
        }
        if (action == 3) {
            openCashier();
        }
    }


    public BlankView createView() {
        return null;
    }

    @OnClick(R.id.btn_resetbind)
    public void resetBind() {
        // Restarts card entry through BindBankCardNumberActivity.start, with false as its second
        // argument.
        BindBankCardNumberActivity.start(this, false);
    }

    @OnClick(R.id.btn_exit)
    public void toTab() {
        gotoTabActivity();
    }

    void openCashier() {
        if (isH5AddBank) {
            String cashierUrl = PrefsHelper.getString("cashierUrl");
            // String.replace swaps every "{bankId}" placeholder. For example, a stored
            // ".../pay?card={bankId}" with bankId "88" becomes ".../pay?card=88"; a URL without
            // the placeholder is used unchanged.
            if (cashierUrl.contains("{bankId}")) {
                cashierUrl = cashierUrl.replace("{bankId}", bankId);
            }
            String cashierTitle = PrefsHelper.getString("cashierTitle");
            openWebPage(cashierTitle, cashierUrl);
        } else {
            gotoTabActivity();
        }
    }


}
