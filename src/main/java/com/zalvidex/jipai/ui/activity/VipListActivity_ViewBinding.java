/*
 * ButterKnife binding for VipListActivity that looks up the RecyclerView in the given root, or the
 * window's decor view by default, and clears it again in unbind.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class VipListActivity_ViewBinding implements Unbinder {
  private VipListActivity target;

  @UiThread
  public VipListActivity_ViewBinding(VipListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipListActivity_ViewBinding(VipListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipListActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
