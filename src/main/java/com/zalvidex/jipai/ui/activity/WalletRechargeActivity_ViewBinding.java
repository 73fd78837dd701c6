/*
 * Wires WalletRechargeActivity's four annotated views and its next button. The button gets a
 * debouncing click listener that calls pay. Each lookup fails at once if its id is missing. unbind
 * clears those fields and the listener, and may run only once.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class WalletRechargeActivity_ViewBinding implements Unbinder {
  private WalletRechargeActivity target;

  private View viewOnNext;

  @UiThread
  public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
    // Looks up views from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRechargeActivity_ViewBinding(final WalletRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the field name, when the id is absent or the view has another
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_onNext, "method 'pay'");
    viewOnNext = view;
    // Rapid repeated taps are collapsed, so pay does not run once per tap and start several order
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargeActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAmt = null;
    target.tvTip = null;
    target.recyclerView = null;

    // The listener is detached because it captures the target activity.
    viewOnNext.setOnClickListener(null);
    viewOnNext = null;
  }
}
