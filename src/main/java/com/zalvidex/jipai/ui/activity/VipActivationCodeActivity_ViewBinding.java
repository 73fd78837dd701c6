/*
 * Looks up the level, amount, hint text and activation-code views by id and stores them in
 * VipActivationCodeActivity's fields; unbind sets all four back to null.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class VipActivationCodeActivity_ViewBinding implements Unbinder {
  private VipActivationCodeActivity target;

  @UiThread
  public VipActivationCodeActivity_ViewBinding(VipActivationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivationCodeActivity_ViewBinding(VipActivationCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has a different view type.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_activation_code, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivationCodeActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvAmt = null;
    target.textView = null;
    target.etCode = null;
  }
}
