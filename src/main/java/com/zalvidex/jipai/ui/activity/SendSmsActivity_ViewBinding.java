/*
 * Wires SendSmsActivity's five view fields to their layout ids when it is constructed, and sets
 * them back to null in unbind. findRequiredViewAsType looks up each id under source and casts it
 * to the field's type. The one-argument constructor uses the activity window's decor view as
 * source. Because unbind clears target first, a second unbind throws IllegalStateException.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class SendSmsActivity_ViewBinding implements Unbinder {
  private SendSmsActivity target;

  @UiThread
  public SendSmsActivity_ViewBinding(SendSmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSmsActivity_ViewBinding(SendSmsActivity target, View source) {
    // The target is kept only so that unbind can clear these same fields later.
    this.target = target;

    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvServiceCall = Utils.findRequiredViewAsType(source, R.id.tv_service_call, "field 'tvServiceCall'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.btnSms = Utils.findRequiredViewAsType(source, R.id.btn_sms, "field 'btnSms'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.tvServiceCall = null;
    target.etSmsCode = null;
    target.btnSms = null;
    target.btnNext = null;
  }
}
