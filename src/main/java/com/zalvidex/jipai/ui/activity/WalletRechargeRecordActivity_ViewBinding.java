/*
 * Looks up the refresh layout and record list for WalletRechargeRecordActivity and clears them on
 * unbind. There are no click bindings, so unbind only nulls the two fields.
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

public class WalletRechargeRecordActivity_ViewBinding implements Unbinder {
  private WalletRechargeRecordActivity target;

  @UiThread
  public WalletRechargeRecordActivity_ViewBinding(WalletRechargeRecordActivity target) {
    // Looks up views from the window's decor view, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRechargeRecordActivity_ViewBinding(WalletRechargeRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the id is absent or the view has another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargeRecordActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
