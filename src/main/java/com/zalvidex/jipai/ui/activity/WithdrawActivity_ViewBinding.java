/*
 * Binds WithdrawActivity's views on the ButterKnife pattern. The constructor looks up the required
 * views by id, writes them into the activity's fields and routes the withdraw button to
 * withdraw(). unbind nulls those fields and the click listener, and it can run only once.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View withdrawButton;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_all_amt, "field 'tvAllAmt'", TextView.class);
    target.etAmt = Utils.findRequiredViewAsType(source, R.id.et_amt, "field 'etAmt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'withdraw'");
    withdrawButton = view;
    // The debouncing listener filters rapid repeat taps, so one burst of clicks submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdraw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllAmt = null;
    target.etAmt = null;
    target.recyclerView = null;

    // Dropping the listener releases the reference the button holds to the activity.
    withdrawButton.setOnClickListener(null);
    withdrawButton = null;
  }
}
