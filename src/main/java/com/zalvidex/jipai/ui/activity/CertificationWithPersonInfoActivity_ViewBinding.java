/*
 * Connects CertificationWithPersonInfoActivity's imageView, tvName and recyclerView fields to the
 * views R.id.imageview, R.id.tv_name and R.id.recycleview, and sets them back to null on unbind.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType throws if
 * a view is missing or of another type, so initView can use these fields without null checks.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class CertificationWithPersonInfoActivity_ViewBinding implements Unbinder {
  private CertificationWithPersonInfoActivity target;

  @UiThread
  public CertificationWithPersonInfoActivity_ViewBinding(CertificationWithPersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationWithPersonInfoActivity_ViewBinding(CertificationWithPersonInfoActivity target,
      View source) {
    this.target = target;

    // The fields are bound in order, so a failure on an earlier view leaves the later fields
    // unset.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationWithPersonInfoActivity target = this.target;
    // unbind may run only once. A second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvName = null;
    target.recyclerView = null;
  }
}
