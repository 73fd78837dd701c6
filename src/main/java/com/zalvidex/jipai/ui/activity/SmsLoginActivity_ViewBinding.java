/*
 * Binds SmsLoginActivity's twelve view fields from a root view and sends clicks on five of those
 * views to loginType, register, forgetPassword, getSmsCode and login. Each clickable view is
 * looked up once, cast into its field and also kept here, so that unbind() can remove its
 * listener. unbind() nulls all twelve fields and all five listeners and may run only once per
 * binding.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.custom.XWClearEditText;

public class SmsLoginActivity_ViewBinding implements Unbinder {
  private SmsLoginActivity target;

  private View viewLoginType;

  private View viewRegister;

  private View viewForgetPassword;

  private View viewSms;

  private View viewLogin;

  @UiThread
  public SmsLoginActivity_ViewBinding(SmsLoginActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while it is cast, stored and given a
    // listener.
    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", XWClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The description string names the field and method in the exception thrown when the view is
    // missing or of another type.
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'loginType'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    viewLoginType = view;
    // The debouncing listener drops a second click that arrives right after one it has handled,
    // which keeps quick double taps from firing login or SMS requests twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'forgetPassword'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'getSmsCode'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    viewSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // The layout must declare these ids as a RelativeLayout and a LinearLayout, or the typed
    // lookup throws.
    target.rlSmsCode = Utils.findRequiredViewAsType(source, R.id.sms_code_ll, "field 'rlSmsCode'", RelativeLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.password_ll, "field 'llPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsLoginActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so no presenter callback or listener
    // that touches them may run afterwards.
    target.etAccount = null;
    target.etSmsCode = null;
    target.etPassword = null;
    target.tvTip = null;
    target.tv = null;
    target.tvLoginType = null;
    target.tvRegister = null;
    target.tvForgetPassword = null;
    target.btnSms = null;
    target.btnLogin = null;
    target.rlSmsCode = null;
    target.llPassword = null;

    // Removing each listener before dropping the reference keeps a late click from reaching the
    // unbound activity.
    viewLoginType.setOnClickListener(null);
    viewLoginType = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewSms.setOnClickListener(null);
    viewSms = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
