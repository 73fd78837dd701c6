/*
 * Shows one bound bank card passed in the "model" extra, loads its transaction limits and lets the
 * user unbind the card. initView fills in the icon, name and masked number, then asks
 * CreditCardPresenter for details keyed by bankId, and showJsonResult displays the three limits.
 * Tapping tv_delete sends the same bankId to unbindCard. refreshComplete then posts
 * "refresh_bankCard" and closes the screen.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.bean.BankListBean;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BankCardApi;
import unnamed.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageLoader;
import unnamed.JsonResultView;
import unnamed.ModelFactory;
import unnamed.CreditCardApi;
import unnamed.CreditCardPresenter;
import unnamed.MvpView;

/**
 * <p>
 * activity 银行卡限制说明
 */
public class BankLimitActivity extends BaseActivity implements JsonResultView {

    @BindView(R.id.iv)
    ImageView imageView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_low)
    TextView tvLow;

    @BindView(R.id.tv_height)
    TextView tvHeight;

    @BindView(R.id.tv_day)
    TextView tvDay;

    /**
     * Taken from the launching intent. It is null when the extra is missing, and then neither
     * request is sent.
     */
    BankListBean bankInfo;

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    public CreditCardApi createModel() {
        return new BankCardApi();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_limit;
    }

    @Override
    public String getTitleText() {
        return "银行卡管理";
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        showToast(errorMsg);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    public CreditCardPresenter createPresenter() {
        return new CreditCardPresenter();
    }

    public JsonResultView createView() {
        return this;
    }

    @Override
    public MvpView getMvpView() {
        return createView();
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
    public void showJsonResult(JSONObject detail) {
        // A null detail leaves the limit views as the layout defines them.
        if (detail == null) {
            return;
        }

        // optString gives "" for a missing key, and blank values become "0". Each amount is
        // divided by 100 before formatting with the pattern "0", so a maxAmount of "500000" is
        // formatted from 5000.0, and a missing one from 0.
        String minCash = detail.optString("minAmount");
        minCash = AppUtils.isEmptyOrNull(minCash) ? "0" : minCash;

        String maxCash = detail.optString("maxAmount");
        maxCash = AppUtils.isEmptyOrNull(maxCash) ? "0" : maxCash;

        String dayMaxCash = detail.optString("dayMaxAmount");
        dayMaxCash = AppUtils.isEmptyOrNull(dayMaxCash) ? "0" : dayMaxCash;


        tvLow.setText("￥" + AppUtils.formatNumber(AppUtils.parseDouble(minCash) / 100, "0"));
        tvHeight.setText("￥" + AppUtils.formatNumber(AppUtils.parseDouble(maxCash) / 100, "0"));
        tvDay.setText("￥" + AppUtils.formatNumber(AppUtils.parseDouble(dayMaxCash) / 100, "0"));
    }

    @Override
    public void refreshComplete() {
        // 通知刷新银行卡数据
        EventBus.getDefault().post(new MessageEvent("refresh_bankCard"));
        finish();
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        // Only tv_delete is registered, in initData. Nothing is sent without a card or when
        // isDetached reports true.
        if (id == R.id.tv_delete) {
            if (bankInfo == null) {
                return;
            }
            if (isDetached()) {
                return;
            }
            ((CreditCardPresenter) presenter).unbindCard(this, buildDeleteParams());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.tv_delete).setOnClickListener(this);
    }

    @Override
    public void initView() {
        bankInfo = (BankListBean) getIntent().getSerializableExtra("model");
        if (bankInfo == null) {
            return;
        }

        // The icon URL is the API base URL followed by the card's icon path, loaded without
        // animation.
        GlideImageLoader.loadImage(this, imageView,
                Api.getApiUrl() + bankInfo.getBankIcon(), GlideImageLoader.NO_ANIMATE_OPTIONS);
        tvName.setText(bankInfo.getBankName());
        // The card number is shown only through maskBankCard.
        tvNumber.setText(AppUtils.maskBankCard(bankInfo.getCardNo()));

        if (isDetached()) {
            return;
        }
        ((CreditCardPresenter) presenter).loadCardDetail(this, buildDeleteParams());
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    @Override
    public void onCustomAction(View host, int action, String msg) {

    }

    /**
     * Both the detail request and the unbind request use this one-key map. It needs a non-null
     * bankInfo, which both callers check first.
     */
    HashMap<String, String> buildDeleteParams() {
        HashMap<String, String> param = new HashMap<>();
        param.put("bankId", bankInfo.getBankId());
        return param;
    }
}
