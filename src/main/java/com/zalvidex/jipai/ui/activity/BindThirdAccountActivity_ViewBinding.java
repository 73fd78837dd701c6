/*
 * Binds the five view fields of BindThirdAccountActivity from the layout and sends btn_sms clicks
 * to sendSms(). Only btn_sms gets a listener, so it is the only view kept for unbind(); the other
 * fields are just assigned here and nulled later. Calling unbind() twice throws
 * IllegalStateException.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BindThirdAccountActivity_ViewBinding implements Unbinder {
  private BindThirdAccountActivity target;

  private View btnSmsView;

  @UiThread
  public BindThirdAccountActivity_ViewBinding(BindThirdAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindThirdAccountActivity_ViewBinding(final BindThirdAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method because this one view feeds both
    // of them.
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'sendSms'");
    // castView throws if btn_sms is not a Button.
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    btnSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSms();
      }
    });
    // Each lookup throws if its id is missing, so all four views must exist in
    // activity_bind_third_account.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindThirdAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSms = null;
    target.tvName = null;
    target.etMobile = null;
    target.etAccount = null;
    target.etSmsCode = null;

    // Detaching the listener releases the click handler's hold on the activity.
    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
  }
}
