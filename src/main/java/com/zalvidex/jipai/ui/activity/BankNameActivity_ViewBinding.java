/*
 * Fills BankNameActivity's recycler view field from R.id.recycleview, using the decor view or a
 * given root, and clears it on unbind.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BankNameActivity_ViewBinding implements Unbinder {
  private BankNameActivity target;

  @UiThread
  public BankNameActivity_ViewBinding(BankNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankNameActivity_ViewBinding(BankNameActivity target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks this ID or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNameActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
