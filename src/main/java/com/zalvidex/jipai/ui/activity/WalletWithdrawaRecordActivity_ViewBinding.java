/*
 * ButterKnife binding for the withdrawal list screen. It finds the refresh layout and the recycler
 * view in the activity's view tree and assigns them to the activity's fields. unbind sets both
 * fields back to null.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;

public class WalletWithdrawaRecordActivity_ViewBinding implements Unbinder {
  private WalletWithdrawaRecordActivity target;

  @UiThread
  public WalletWithdrawaRecordActivity_ViewBinding(WalletWithdrawaRecordActivity target) {
    // With no source view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletWithdrawaRecordActivity_ViewBinding(WalletWithdrawaRecordActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletWithdrawaRecordActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
