/*
 * Collects an SMS verification code and submits a membership purchase with it. initView reads the
 * chosen membership and pay type from the launching intent, then shows the price, the masked user
 * mobile and a service-phone hint. getSmsCode asks the presenter to send a code, and its result in
 * onResult starts a countdown on the send button. onNext posts product id, code and pay type
 * through the presenter, whose success callback onPaySubmitted shows a confirmation dialog.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.VipListBean;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.VipPayApi;
import unnamed.VipPayPresenter;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;
import unnamed.PubOrderRequest;
import unnamed.ResultListener;
import unnamed.SmsCountDownTimer;

/**
 * 会员购买 短信验证支付
 */
public class VipPayActivity extends BaseActivity<VipPayApi, ResultListener, VipPayPresenter> implements ResultListener {

    @BindView(R.id.tv_amt)
    TextView tvAmt;//充值面额金额
    @BindView(R.id.tv_sms_mobile)
    TextView tvSmsMobile;//短信验证码发送手机
    @BindView(R.id.tv_service_call)
    TextView tvServiceCall;//客服电话
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;//短信验证码
    @BindView(R.id.btn_sms)
    Button btnSms;//获取短信验证码
    /**
     * Membership being bought, read from the "model" extra; its id is sent as oemProductId.
     */
    VipListBean vipBean;
    /**
     * Pay type code chosen on the previous screen, sent unchanged as userLevelPayType.
     */
    String payType ="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_pay;
    }

    @Override
    public String getTitleText() {
        return "会员升级";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Both extras are read without null checks, so the launcher must supply "model" and
        // "payType", as VipPayTypeActivity does for types "2", "3" and "4".
        vipBean = (VipListBean) intent.getSerializableExtra("model");
        payType = intent.getExtras().getString("payType");
        // The amount is held in hundredths: "9900" parses to 9900.0 and divides to 99.0 before
        // formatting.
        tvAmt.setText("￥"+AppUtils.formatMoney(AppUtils.parseDouble(vipBean.getAmt()) / 100.0));
        tvSmsMobile.setText("短信验证码发送至"+ AppUtils.maskIdCard(PrefsHelper.getString("userMobile")));
        // The number is wrapped in a font tag so Html.fromHtml renders it in blue.
        String servicePhone = "短信验证码收不到？请致电<font color=\"#0299FF\">"
                + PrefsHelper.getString("serviceMobile") + "</font>";
        // The flags overload of Html.fromHtml exists only from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvServiceCall.setText(Html.fromHtml(servicePhone, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvServiceCall.setText(Html.fromHtml(servicePhone));
        }

    }


    @Override
    public ResultListener getMvpView() {
        return this;
    }

    @Override
    public VipPayApi getModel() {
        return new PubOrderRequest();
    }

    @Override
    public VipPayPresenter getPresenter() {
        return new VipPayPresenter();
    }


    @Override
    public void onClickView(View view) {
    }

    @Override
    public void onCustomAction(View view, int position, String value) {
    }

    /**
     * 获取短信验证码
     */
    public void getSmsCode(View view) {
        if (!isDetached())
            presenter.requestSmsCode(this);
    }

    /**
     * 提交短信验证码
     */
    public void onNext(View view) {
        String smsCode = etSmsCode.getText().toString();
        // An empty code stops here with a toast, so no request is built.
        if(AppUtils.isEmptyOrNull(smsCode)){
            showToast("请输入验证码");
            return;
        }
        HashMap<String,String>params = new HashMap<>();
        params.put("oemProductId",vipBean.getId());
        params.put("smsCode",smsCode);
        params.put("userLevelPayType",payType);
        if (!isDetached())
            presenter.submitPay(this,params);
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

    @Override
    public void onRequestStart() {
        showLoadingDialog();
    }

    @Override
    public void onRequestFinish() {
        dismissLoading();
    }

    /**
     * Runs when the SMS code request returns; the map is ignored and the button counts down for 60
     * seconds, ticking each second.
     */
    @Override
    public void onResult(HashMap<String, Object> map) {
        //开启短信验证码等待时间
        new SmsCountDownTimer(this, btnSms, 60* 1000, 1000).start();
    }

    @Override
    public void onPaySubmitted() {
        // The dialog's only action calls the base class's exitApp, whatever button index is
        // passed.
        DialogUtils.showSimpleDialog(this, "会员购买成功", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int which) {
                exitApp();
            }
        });
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

}
