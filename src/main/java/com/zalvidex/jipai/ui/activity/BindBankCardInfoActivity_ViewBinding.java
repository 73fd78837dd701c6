/*
 * Fills BindBankCardInfoActivity's eight view fields by ID and attaches getSmsCode as a debounced
 * click handler on the SMS button. unbind nulls every field and removes that listener, and it may
 * run only once.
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

import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;

public class BindBankCardInfoActivity_ViewBinding implements Unbinder {
  private BindBankCardInfoActivity target;

  private View smsButtonView;

  @UiThread
  public BindBankCardInfoActivity_ViewBinding(BindBankCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardInfoActivity_ViewBinding(final BindBankCardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_idcard_number, "field 'tvIdCardNumber'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // Finds the SMS button once as a plain View, then casts it for the btnSms field and keeps it
    // as smsButtonView for listener removal. The description names both uses, for the error raised
    // when the ID is missing.
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'getSmsCode'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    smsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view straight through to getSmsCode.
        target.getSmsCode(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target has been nulled.
    BindBankCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBankNumber = null;
    target.tvName = null;
    target.tvIdCardNumber = null;
    target.etMobile = null;
    target.etSmsCode = null;
    target.btnSms = null;

    // Detaching the listener releases the handler that captured the final target.
    smsButtonView.setOnClickListener(null);
    smsButtonView = null;
  }
}
