/*
 * Binds the views of VipPayActivity to its fields and releases them again. The constructor looks
 * up each required view by id under a root view and stores it in the activity's matching field.
 * unbind nulls those fields and the activity reference, so a second call throws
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
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class VipPayActivity_ViewBinding implements Unbinder {
  private VipPayActivity target;

  @UiThread
  public VipPayActivity_ViewBinding(VipPayActivity target) {
    // Uses the window's decor view as root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPayActivity_ViewBinding(VipPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted field name appears in that error.
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvSmsMobile = Utils.findRequiredViewAsType(source, R.id.tv_sms_mobile, "field 'tvSmsMobile'", TextView.class);
    target.tvServiceCall = Utils.findRequiredViewAsType(source, R.id.tv_service_call, "field 'tvServiceCall'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.btnSms = Utils.findRequiredViewAsType(source, R.id.btn_sms, "field 'btnSms'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayActivity target = this.target;
    // A null target means unbind already ran, so the repeat is reported, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmt = null;
    target.tvSmsMobile = null;
    target.tvServiceCall = null;
    target.etSmsCode = null;
    target.btnSms = null;
  }
}
