/*
 * Fills BindBankCardNumberActivity's name label and card-number input by ID, from the decor view
 * unless a root is given; no click handlers are attached here. unbind nulls both fields and throws
 * if called again.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;

public class BindBankCardNumberActivity_ViewBinding implements Unbinder {
  private BindBankCardNumberActivity target;

  @UiThread
  public BindBankCardNumberActivity_ViewBinding(BindBankCardNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardNumberActivity_ViewBinding(BindBankCardNumberActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing ID or a wrong view type throws while the binding is
    // created.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etNumber = null;
  }
}
