/*
 * Binds RateActivity's recyclerView field to the view with id recycleview, searched for in the
 * window's decor view unless another root is given, and releases it on unbind.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class RateActivity_ViewBinding implements Unbinder {
  private RateActivity target;

  @UiThread
  public RateActivity_ViewBinding(RateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateActivity_ViewBinding(RateActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
