/*
 * Binds the RecyclerView with id recycleview into PromotionToolActivity.recyclerView and nulls it
 * on unbind. A missing view or a view of the wrong type fails at bind time inside
 * findRequiredViewAsType, and a second unbind throws IllegalStateException because the target is
 * already cleared.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class PromotionToolActivity_ViewBinding implements Unbinder {
  private PromotionToolActivity target;

  @UiThread
  public PromotionToolActivity_ViewBinding(PromotionToolActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionToolActivity_ViewBinding(PromotionToolActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionToolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
