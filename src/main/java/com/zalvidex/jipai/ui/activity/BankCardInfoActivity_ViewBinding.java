/*
 * Assigns BankCardInfoActivity's seven bound view fields from a root view and nulls them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BankCardInfoActivity_ViewBinding implements Unbinder {
  private BankCardInfoActivity target;

  @UiThread
  public BankCardInfoActivity_ViewBinding(BankCardInfoActivity target) {
    // Using the decor view as root means lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardInfoActivity_ViewBinding(BankCardInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all seven ids.
    target.ivBankFont = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'ivBankFont'", ImageView.class);
    target.ivHold = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'ivHold'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_onNext, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardInfoActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankFont = null;
    target.ivHold = null;
    target.tvName = null;
    target.etBankNumber = null;
    target.tvBankName = null;
    target.tvBankAddress = null;
    target.btnNext = null;
  }
}
