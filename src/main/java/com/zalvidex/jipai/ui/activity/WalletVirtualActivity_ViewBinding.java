/*
 * Binds WalletVirtualActivity's name and balance text views, its recharge button and its recycler
 * view. Button clicks go to recharge() through a debouncing listener. The button view is also
 * stored in rechargeView, so that unbind can remove its click listener after it has cleared the
 * activity's fields.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class WalletVirtualActivity_ViewBinding implements Unbinder {
  private WalletVirtualActivity target;

  private View rechargeView;

  @UiThread
  public WalletVirtualActivity_ViewBinding(WalletVirtualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletVirtualActivity_ViewBinding(final WalletVirtualActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVirtual = Utils.findRequiredViewAsType(source, R.id.tv_virtual, "field 'tvVirtual'", TextView.class);
    // The raw view is looked up first and cast afterwards, because the same view instance is
    // needed both as the field and as the click source kept in rechargeView.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'recharge'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    rechargeView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap calls recharge() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recharge();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletVirtualActivity target = this.target;
    // target is nulled before the fields are, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvVirtual = null;
    target.btnRecharge = null;
    target.recyclerView = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
