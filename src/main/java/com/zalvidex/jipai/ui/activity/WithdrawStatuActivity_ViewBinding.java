/*
 * Binds WithdrawStatuActivity's list view on the ButterKnife pattern. The constructor looks up the
 * required recycler view from the given root and assigns it. unbind clears that field and can run
 * only once.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class WithdrawStatuActivity_ViewBinding implements Unbinder {
  private WithdrawStatuActivity target;

  @UiThread
  public WithdrawStatuActivity_ViewBinding(WithdrawStatuActivity target) {
    // The decor view of the activity's window serves as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawStatuActivity_ViewBinding(WithdrawStatuActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without this id fails here instead of leaving the field
    // null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawStatuActivity target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
