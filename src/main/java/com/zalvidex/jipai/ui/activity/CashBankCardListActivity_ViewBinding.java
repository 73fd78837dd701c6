/*
 * Connects CashBankCardListActivity's recyclerView field to the R.id.recycleview view and clears
 * it on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType throws if the view is missing or of another type.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class CashBankCardListActivity_ViewBinding implements Unbinder {
  private CashBankCardListActivity target;

  @UiThread
  public CashBankCardListActivity_ViewBinding(CashBankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashBankCardListActivity_ViewBinding(CashBankCardListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashBankCardListActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
