/*
 * Connects WalletActivity's annotated fields and click methods to views in its layout, and removes
 * those connections again. The constructor looks up the balance text, the record list and the two
 * buttons, failing at once if any id is missing. It then routes button clicks to withdraw and
 * recharge. unbind may run only once; it nulls the fields and detaches the listeners that hold the
 * activity.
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

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View viewWithdraw;

  private View viewRecharge;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field or method description when the id is absent or the
    // view has another type.
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'withdraw'");
    viewWithdraw = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run withdraw twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'recharge'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWallet = null;
    target.recyclerView = null;

    // The listeners are detached before the view references are dropped, because each listener
    // captures the target activity.
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
