/*
 * Connects CardPackageActivity's recyclerView field to the R.id.recycleview view and clears it
 * again on unbind. The one-argument constructor searches the window's decor view, and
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

public class CardPackageActivity_ViewBinding implements Unbinder {
  private CardPackageActivity target;

  @UiThread
  public CardPackageActivity_ViewBinding(CardPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPackageActivity_ViewBinding(CardPackageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPackageActivity target = this.target;
    // unbind may run only once. After the first call the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
