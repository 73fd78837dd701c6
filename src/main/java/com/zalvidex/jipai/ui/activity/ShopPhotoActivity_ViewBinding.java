/*
 * Attaches ShopPhotoActivity to its views. Clicks on the btn_update view are forwarded to
 * target.update(), and the iv1, iv2 and iv3 image views are gathered into target.imageViews.
 * unbind() reverses both and may be called only once.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class ShopPhotoActivity_ViewBinding implements Unbinder {
  private ShopPhotoActivity target;

  private View viewUpdate;

  @UiThread
  public ShopPhotoActivity_ViewBinding(ShopPhotoActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPhotoActivity_ViewBinding(final ShopPhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'update'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.update();
      }
    });
    // Required lookups throw when a view is missing or has the wrong type, so the list holds the
    // three views in iv1, iv2, iv3 order.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv2, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv3, "field 'imageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViews = null;

    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
