/*
 * Binds LoginActivity's phone TextView and connects four views to its callServicePhone, smsLogin,
 * accountLogin and wechatLogin methods through debouncing click listeners. Each clickable view is
 * kept in a field, and unbind uses these to detach the listeners and then clear the activity
 * reference. unbind may run only once per binding.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewTvPhone;
    private View viewBtnSms;
    private View viewBtnAccount;
    private View viewIconWechat;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // tv_phone is both a bound field and a click target, so it is found once here and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'callServicePhone'");
        // castView throws when the view found is not a TextView, so a layout change to that id
        // fails at bind time.
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        viewTvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callServicePhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sms, "method 'smsLogin'");
        viewBtnSms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.smsLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_account, "method 'accountLogin'");
        viewBtnAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.accountLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_wechat, "method 'wechatLogin'");
        viewIconWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wechatLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, since the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;

        // Removing the listeners drops the anonymous listeners that refer to the activity through
        // target.
        viewTvPhone.setOnClickListener(null);
        viewTvPhone = null;
        viewBtnSms.setOnClickListener(null);
        viewBtnSms = null;
        viewBtnAccount.setOnClickListener(null);
        viewBtnAccount = null;
        viewIconWechat.setOnClickListener(null);
        viewIconWechat = null;
    }
}
