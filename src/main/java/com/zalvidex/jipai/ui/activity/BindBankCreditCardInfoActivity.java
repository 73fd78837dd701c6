/*
 * Credit-card step of bank card binding. The card number arrives as the "bankNo" extra and bank
 * details as a JSON string under "map"; the form collects the expiry month and year, the CVV2
 * security code and a mobile number. Both the SMS button and onNext validate the form and rebuild
 * the request map from the current fields, so any edits made after requesting a code are what gets
 * confirmed. The presenter answers through showJsonResult, which stores extData and starts a
 * 60-second resend countdown. It also answers through showResult, which forwards the outcome to
 * BindBankCardSuccessActivity.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BankBindLoaderImpl;
import unnamed.BasePresenter;
import unnamed.BindBankCardPresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.DialogUtils;
import unnamed.JsonResultStatusView;
import unnamed.ModelFactory;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.SmsCountDownTimer;
import unnamed.BindBankCardApi;
import unnamed.MvpView;

/**
 * 添加信用卡
 */

public class BindBankCreditCardInfoActivity extends BaseActivity implements JsonResultStatusView {

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    /**
     * Holds the expiry as "MM/yy"; only dateSelectListener writes it, and its text is the form's
     * expiry value.
     */
    @BindView(R.id.tv_month_year)
    TextView tvMonthYear;
    @BindView(R.id.et_cvv2)
    EditText etCvv2;
    /**
     * Spaces typed here are stripped by getMobile before validation and sending.
     */
    @BindView(R.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard_number)
    TextView tvIdCardNumber;
    @BindView(R.id.btn_sms)
    Button btnSms;
    /**
     * Value from the SMS request response, sent back on confirmation; it stays "" if onNext runs
     * before any code was requested.
     */
    String extData = "";

    /**
     * Writes the picked date as month, slash, two-digit year. For March 2027, year is "2027",
     * substring(2) gives "27", and the text becomes "03/27".
     */
    OnTimeSelectListener dateSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            String year = AppUtils.formatDate(date, "yyyy");
            String month = AppUtils.formatDate(date, "MM");
            tvMonthYear.setText(month + "/" + year.substring(2, year.length()));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank_credit_card_info;
    }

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
        // The message goes to the base class and is also shown as a toast.
        super.showError(msg);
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

        // Keeps the extData from the SMS request response, passed through AppUtils.emptyIfNull,
        // for the confirmation call.
        extData = AppUtils.emptyIfNull(data.optString("extData"));

        // 60000 ms counted down in 1000 ms steps on btnSms, which is 60 ticks.
        new SmsCountDownTimer(BindBankCreditCardInfoActivity.this, btnSms, (long) 60 * 1000, 1000).start();//倒计时
    }


    @Override
    public void showResult(boolean isSuccess, String bankId, String msg) {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("error", msg);
        bundle.putBoolean("isSuccess", isSuccess);
        // Forwards the flag BindBankCardSuccessActivity uses to choose between the cashier page
        // and the tab activity.
        bundle.putBoolean("isH5AddBank", intent.getExtras().getBoolean("isH5AddBank"));
        bundle.putString("bankId", bankId);

        gotoActivityWithBundle(BindBankCardSuccessActivity.class, bundle);
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        // These are separate ifs rather than else-if; each view id matches at most one branch.
        if (id == R.id.tv_month_year) {
            showDatePicker();
        }
        if (id == R.id.iv1) {
            // Each info icon opens a text dialog with its own layout.
            DialogUtils.showTextDialog(BindBankCreditCardInfoActivity.this, R.layout.dialog_bind_bank_date);
        }
        if (id == R.id.iv2) {
            DialogUtils.showTextDialog(BindBankCreditCardInfoActivity.this, R.layout.dialog_bind_bank_code);
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        tvBankType.setText("信用卡");
        tvName.setText(User.getInstance().merchantName);
        // The ID card number is shown through AppUtils.maskName.
        tvIdCardNumber.setText(AppUtils.maskName(User.getInstance().merchantIdcard));
        tvBankNumber.setText(intent.getExtras().getString("bankNo"));

        // getMapJson returns null for a missing, empty or malformed "map", in which case the bank
        // name stays unset.
        JSONObject data = getMapJson();
        if (data != null) {
            String bankName = data.optString("bankName");
            tvBankName.setText(AppUtils.emptyIfNull(bankName));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registering the activity as listener routes these three clicks into onClickView; btn_sms
        // is wired separately by the binder.
        findViewById(R.id.tv_month_year).setOnClickListener(this);
        findViewById(R.id.iv1).setOnClickListener(this);
        findViewById(R.id.iv2).setOnClickListener(this);
    }

    /**
     * Parses the "map" extra afresh on each call; a JSON error is printed and reported as null.
     */
    JSONObject getMapJson() {
        Intent intent = getIntent();
        String map = intent.getExtras().getString("map");
        if (!AppUtils.isEmptyOrNull(map)) {
            try {
                return new JSONObject(map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Builds a new map from the current fields on every call, so the code request and the
     * confirmation each reflect what the form shows at that moment.
     */
    HashMap<String, String> buildBindParams() {
        String mobile = getMobile();
        String date = tvMonthYear.getText().toString();
        String cvv2 = etCvv2.getText().toString();

        Intent intent = getIntent();
        JSONObject jsonMap = getMapJson();

        HashMap<String, String> params = new HashMap<>();
        params.put("cardNo", intent.getExtras().getString("bankNo"));
        params.put("bankType", AppUtils.emptyIfNull(jsonMap.optString("bankType")));
        params.put("bankName", AppUtils.emptyIfNull(jsonMap.optString("bankName")));
        params.put("bankCode", AppUtils.emptyIfNull(jsonMap.optString("bankCode")));
        params.put("userMobile", mobile);
        params.put("cvv2", cvv2);
        // Removes the slash, so "03/27" from the picker is sent as "0327".
        params.put("expDate", date.replaceAll("/", ""));
        params.put("accountName", AppUtils.emptyIfNull(User.getInstance().merchantName));

        return params;
    }

    /**
     * Returns true when the form is invalid, so callers stop on true. The checks run in the order
     * expiry, CVV2, mobile, and only the first failure is toasted.
     */
    boolean validateInput() {
        if (AppUtils.isEmptyOrNull(tvMonthYear.getText().toString())) {
            showToast("请选择有效期");
            return true;
        }

        if (AppUtils.isEmptyOrNull(etCvv2.getText().toString())) {
            showToast("请输入安全码");
            return true;
        }

        if (!AppUtils.isPhoneNumber(getMobile())) {
            showToast("请输入正确的手机号");
            return true;
        }

        return false;
    }

    String getMobile() {
        // Trims and drops every space, so a number typed in spaced groups is validated and sent as
        // one unbroken string of digits.
        return etMobile.getText().toString().trim().replaceAll(" ", "");
    }

    @OnClick(R.id.btn_sms)
    public void getSmsCode(View view) {
        // The binder calls this on btn_sms clicks; the request goes out only when validation
        // passes and isDetached() reports false.
        if (validateInput()) return;

        if (!isDetached()) {
            ((BindBankCardPresenter) presenter).requestBindCard(BindBankCreditCardInfoActivity.this, buildBindParams());//信用卡绑定
        }
    }

    public void onNext(View view) {
        // The form checks run again before the SMS code check, so a changed or cleared field
        // blocks confirmation.
        if (validateInput()) return;

        String smsCode = etSmsCode.getText().toString();
        if (AppUtils.isEmptyOrNull(smsCode)) {
            showToast("请输入验证码");
            return;
        }

        // The confirmation carries the same fields as the code request, plus smsCode and extData.
        HashMap<String, String> params = buildBindParams();
        params.put("smsCode", smsCode);
        params.put("extData", extData);

        if (!isDetached()) {
            ((BindBankCardPresenter) presenter).confirmBindCard(BindBankCreditCardInfoActivity.this, params);
        }
    }

    void showDatePicker() {
        int color = AppUtils.getContextColor(this, R.color.text_color);
        // The boolean array enables only the year and month wheels; the labels are blank and the
        // wheels cycle.
        new TimePickerBuilder(this, dateSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消").setSubmitText("确定")
                .setOutSideCancelable(true).isCyclic(true).setCancelColor(color).setSubmitColor(color)
                .isDialog(false).setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .build().show();
    }

    /**
     * Presenter callbacks land on this activity's JsonResultStatusView methods.
     */
    public JsonResultStatusView createView() {
        return this;
    }
}
