/*
 * Binds the RecyclerView of VipUpgradActivity and releases it. The constructor finds the required
 * view by id under a root view; unbind nulls the field and the target, and a repeat call throws
 * IllegalStateException.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class VipUpgradActivity_ViewBinding implements Unbinder {
  private VipUpgradActivity target;

  @UiThread
  public VipUpgradActivity_ViewBinding(VipUpgradActivity target) {
    // Uses the decor view as root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipUpgradActivity_ViewBinding(VipUpgradActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipUpgradActivity target = this.target;
    // A null target means bindings were cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
