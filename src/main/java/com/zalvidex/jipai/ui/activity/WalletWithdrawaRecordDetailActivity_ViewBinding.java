/*
 * ButterKnife binding for the withdrawal detail screen. It finds seven text views by id in the
 * activity's view tree and assigns them to the matching activity fields. unbind clears every field
 * it set.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class WalletWithdrawaRecordDetailActivity_ViewBinding implements Unbinder {
  private WalletWithdrawaRecordDetailActivity target;

  @UiThread
  public WalletWithdrawaRecordDetailActivity_ViewBinding(WalletWithdrawaRecordDetailActivity target) {
    // With no source view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletWithdrawaRecordDetailActivity_ViewBinding(
      WalletWithdrawaRecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or has the wrong type. The quoted field name is used
    // in that error message. A layout without any of these seven ids cannot be bound.
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvNo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvStatu = Utils.findRequiredViewAsType(source, R.id.tv_statu, "field 'tvStatu'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletWithdrawaRecordDetailActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, so a field added there must also be cleared
    // here.
    target.tvAmt = null;
    target.tvTime = null;
    target.tvNo = null;
    target.tvType = null;
    target.tvAccount = null;
    target.tvStatu = null;
    target.tvDesc = null;
  }
}
