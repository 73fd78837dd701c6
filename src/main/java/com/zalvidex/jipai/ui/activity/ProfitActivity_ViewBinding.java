/*
 * Binds a ProfitActivity's two amount text views, its SmartRefreshLayout and its RecyclerView to
 * the activity's fields by view id, and clears those fields again on unbind. Each binding instance
 * holds its target only until unbind; after that it cannot be unbound again.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;

public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target, View source) {
    this.target = target;

    target.tvAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_all_amt, "field 'tvAllAmt'", TextView.class);
    target.tvFrozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tvFrozen'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllAmt = null;
    target.tvFrozen = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
