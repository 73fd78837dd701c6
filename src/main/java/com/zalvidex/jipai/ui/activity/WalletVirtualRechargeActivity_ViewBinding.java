/*
 * Binds WalletVirtualRechargeActivity's name, amount and tip text views and its recycler view, and
 * connects the btn_onNext view to pay() through a debouncing listener. The next button has no
 * field in the activity, so it is only looked up, stored in nextView and used as a click source.
 * unbind nulls target first, clears the four fields and removes the button's listener; a second
 * call throws IllegalStateException.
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

public class WalletVirtualRechargeActivity_ViewBinding implements Unbinder {
  private WalletVirtualRechargeActivity target;

  private View nextView;

  @UiThread
  public WalletVirtualRechargeActivity_ViewBinding(WalletVirtualRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletVirtualRechargeActivity_ViewBinding(final WalletVirtualRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    // Only the method is named in the description, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_onNext, "method 'pay'");
    nextView = view;
    // The debouncing listener stops fast repeated taps from calling pay(), and so creating orders,
    // more than once.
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
    WalletVirtualRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAmt = null;
    target.tvTip = null;
    target.recyclerView = null;

    // The listener is removed here because the view outlives this binding's reference to the
    // activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
