/*
 * Binds the five TextView fields of WalletRechargeRecordDetailActivity by view id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor accepts any root view, so the same lookups also work on an inflated hierarchy.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class WalletRechargeRecordDetailActivity_ViewBinding implements Unbinder {
  private WalletRechargeRecordDetailActivity target;

  @UiThread
  public WalletRechargeRecordDetailActivity_ViewBinding(WalletRechargeRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRechargeRecordDetailActivity_ViewBinding(WalletRechargeRecordDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a TextView, and it
    // names the quoted field in the error.
    target.tvStatu = Utils.findRequiredViewAsType(source, R.id.tv_statu, "field 'tvStatu'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvTime'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargeRecordDetailActivity target = this.target;
    // target is nulled before the fields are, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatu = null;
    target.tvAmt = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvNo = null;
  }
}
