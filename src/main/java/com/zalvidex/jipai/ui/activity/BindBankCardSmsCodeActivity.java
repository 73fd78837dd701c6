/*
 * Second step of binding a bank card by SMS. The card details arrive from the previous screen as a
 * serialized HashMap under the "map" extra, and the same map is sent twice: first to request an
 * SMS code, then, with the code added, to confirm the binding. The presenter answers through
 * showJsonResult, which keeps the server's extData and starts a 60-second countdown on the resend
 * button. It also answers through showResult, which forwards the outcome to
 * BindBankCardSuccessActivity. initView must run before either button handler, since both do
 * nothing while params is null.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BankBindLoaderImpl;
import unnamed.BasePresenter;
import unnamed.BindBankCardPresenter;
import unnamed.JsonResultStatusView;
import unnamed.ModelFactory;
import unnamed.SmsCountDownTimer;
import unnamed.BindBankCardApi;
import unnamed.MvpView;

public class BindBankCardSmsCodeActivity extends BaseActivity implements JsonResultStatusView {
    @BindView(R.id.tv)
    TextView textView;

    @BindView(R.id.et_sms_code)
    EditText etSmsCode;

    @BindView(R.id.btn_sms)
    Button btnSms;

    /**
     * Request parameters shared by both calls. initView replaces this instance with the one from
     * the intent, and onNext adds smsCode and extData to it in place, so those keys stay in the
     * map for any later request.
     */
    HashMap<String, String> params = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank_card_sms_code;
    }

    /**
     * Value returned with the SMS request and sent back on confirmation; it stays "" if onNext
     * runs before any code was requested.
     */
    String extData = "";

    @Override
    public String getTitleText() {
        return "银行卡管理";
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

    public BindBankCardApi createModel() {
        return new BankBindLoaderImpl();
    }

    public BindBankCardPresenter createPresenter() {
        return new BindBankCardPresenter();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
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
    public void showJsonResult(JSONObject data) {
        if (data == null) return;

        extData = data.optString("extData");

        // Whatever AppUtils.isEmptyOrNull flags is stored as an empty string, so onNext always
        // puts a String into params.
        if (AppUtils.isEmptyOrNull(extData)) {
            extData = "";
        }

        // The cast makes the product long: 60 * 1000 = 60000 ms counted down in 1000 ms steps,
        // which is 60 ticks on btnSms.
        new SmsCountDownTimer(BindBankCardSmsCodeActivity.this, btnSms, (long) 60 * 1000, 1000).start();//按钮倒计时
    }

    @Override
    public void showResult(boolean isSuccess, String bankId, String msg) {
        // The keys "error", "isSuccess", "bankId" and "isH5AddBank" are the ones
        // BindBankCardSuccessActivity.initView reads back.
        Bundle bundle = new Bundle();
        bundle.putString("error", msg);
        bundle.putBoolean("isSuccess", isSuccess);
        bundle.putString("bankId", bankId);
        // Passes the incoming flag on, so a bind started from the cashier page goes back to it.
        bundle.putBoolean("isH5AddBank", getIntent().getExtras().getBoolean("isH5AddBank"));
        gotoActivityWithBundle(BindBankCardSuccessActivity.class, bundle);
    }


    @Override
    public void initView() {
        // The "map" extra must be a serialized HashMap<String, String>; if it is missing, params
        // becomes null and the prompt text is never set.
        params = (HashMap<String, String>) getIntent().getExtras().getSerializable("map");
        if (params == null) return;

        // The prompt shows the "userMobile" entry after passing it through AppUtils.maskIdCard.
        textView.setText("本次操作需要短信确认,请输入" +
                AppUtils.maskIdCard(params.get("userMobile")) + "收到的短信验证码");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onClickView(View v) {

    }

    public void getSmsCode(View view) {
        if (params == null) return;

        // The request is sent only while isDetached() reports false; the presenter is cast to
        // BindBankCardPresenter, the type createPresenter returns.
        if (!isDetached()) {
            ((BindBankCardPresenter) presenter).requestBindCard(BindBankCardSmsCodeActivity.this, params);
        }
    }

    public void onNext(View view) {
        String smsCode = etSmsCode.getText().toString();
        // An empty code stops here with a toast, before params is touched.
        if (AppUtils.isEmptyOrNull(smsCode)) {
            showToast("请输入验证码");
            return;
        }

        if (params == null) return;

        params.put("smsCode", smsCode);
        params.put("extData", extData);

        if (!isDetached()) {
            ((BindBankCardPresenter) presenter).confirmBindCard(BindBankCardSmsCodeActivity.this, params);
        }
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    /**
     * The activity is its own view, so presenter callbacks land in showJsonResult, showResult and
     * the status methods above.
     */
    public JsonResultStatusView createView() {
        return this;
    }

    @Override
    public void onCustomAction(View view, int action, String actionStr) {

    }
}
