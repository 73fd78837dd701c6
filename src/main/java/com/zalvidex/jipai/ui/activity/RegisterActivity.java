/*
 * Registration form that collects a mobile number, a password and an optional referrer mobile. Two
 * text watchers keep the SMS button enabled only while both the account and password fields hold
 * text. getSmsCode checks the inputs in a fixed order and, if all pass, opens SendSmsActivity with
 * them in a Bundle. The agreement line is built as spannable text with two clickable ranges.
 */
package com.zalvidex.jipai.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;

public class RegisterActivity extends BaseActivity<BlankApi, BlankView, BlankPresenter> implements BlankView{


    @BindView(R.id.et_recommend_mobile)EditText etRecommendMobile;
    @BindView(R.id.et_account)EditText etAccount;
    @BindView(R.id.et_password) EditText etPassword;
     @BindView(R.id.btn_sms)Button btnSms;
     @BindView(R.id.tv_service)TextView tvService;
     @BindView(R.id.checkbox) CheckBox checkBox;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The tag tells the watcher which field changed
        etAccount.setTag(1);
        etAccount.addTextChangedListener(new FieldTextWatcher(etAccount));
        etPassword.setTag(2);
        etPassword.addTextChangedListener(new FieldTextWatcher(etPassword));
        initAgreementText();
    }

    @Override
    public void initView() {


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
    public void onClickView(View view) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public String getTitleText() {
        return "注册";
    }

    @Override
    public void onCustomAction(View view, int id, String groupCode) {

    }

    @Override
    public void handleMessageEvent(MessageEvent messageEvent) {

    }

    /**
     * Checks run in order (phone format, empty password, password length, agreement box) and stop
     * at the first failure, so only one error is shown.
     */
    public void getSmsCode(View view){
        String mobile = etAccount.getText().toString().trim();
        if (!AppUtils.isPhoneNumber(mobile)){
            showError("请输入正确的手机号");
            return;
        }
        // The password is trimmed first, so " abc123 " counts as six characters.
        String pwd = etPassword.getText().toString().trim();
        if (AppUtils.isEmptyOrNull(pwd)){
            showError("请输入密码");
            return;
        }
        // A password of exactly six characters passes, "123456" for example; "12345" is rejected.
        if (pwd.length() < 6){
            showError("密码长度必须大于6位数");
            return;
        }
        if (!checkBox.isChecked()){
            showError("请勾选同意服务协议");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("mobile",mobile);
        bundle.putString("password",pwd);
        bundle.putString("type","1");
        // The referrer number is passed untrimmed and unchecked and may be an empty string.
        bundle.putString("recommendMobile",etRecommendMobile.getText().toString());
        gotoActivityWithBundle(SendSmsActivity.class,bundle);

    }

    /**
     * key says which field changed (1 account, 2 password); text is that field's new content and
     * the other field is read directly. With account "138" and an empty password, key 1 leaves the
     * button disabled with the normal background.
     */
    void updateSubmitButton(int key,String text){
        boolean can = false;
       Drawable drawable = AppUtils.getContextDrawable(this,R.drawable.bg_btn_shape_normal);
        // Text is not trimmed here, so a single space counts as content for enabling the button.
        if (key == 1 && text.length() >= 1 && !AppUtils.isEmptyOrNull(etPassword.getText().toString())){
            can = true;
            drawable = AppUtils.getContextDrawable(this,R.drawable.bg_btn_shape_select);
        }
        if (key ==2 && text.length()>=1 && !AppUtils.isEmptyOrNull(etAccount.getText().toString())){
            can = true;
            drawable = AppUtils.getContextDrawable(this,R.drawable.bg_btn_shape_select);
        }


        // Background and enabled state are set on every keystroke, so clearing either field
        // disables the button again.
        btnSms.setBackground(drawable);
        btnSms.setEnabled(can);
    }

    class FieldTextWatcher implements TextWatcher{

        private EditText editText;

        public FieldTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();

            // The field is identified by the tag set in initData, not by which watcher instance
            // fires.
            updateSubmitButton((int)editText.getTag(),content);
        }
    }

    /**
     * Offsets passed to setSpan are character indexes into the appended text, with the end
     * exclusive. Changing the text means recomputing them.
     */
    void initAgreementText(){

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("阅读并同意用户协议及隐私权保护声明");

        ClickableSpan fuwuClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Clears the highlight drawn behind the tapped span before the label is shown.
                AppUtils.setTransparentHighlight(RegisterActivity.this, tvService);
                showError("用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The superclass sets the default link styling; the colour is then replaced with
                // btn_hight_color.
                super.updateDrawState(ds);
                ds.setColor(AppUtils.getContextColor(RegisterActivity.this,R.color.btn_hight_color));
            }
        };
        ClickableSpan yinsiClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppUtils.setTransparentHighlight(RegisterActivity.this, tvService);
               showError("隐私权保护声明");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppUtils.getContextColor(RegisterActivity.this,R.color.btn_hight_color));
            }
        };
        // Range 5 to 9 covers characters 5 through 8, the four-character first link.
        builder.setSpan(fuwuClick,5,9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Range 10 to 17 covers the last seven characters, up to the end of the
        // seventeen-character text.
        builder.setSpan(yinsiClick,10,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        tvService.setText(builder);

    }
}
