/*
 * Binds OtherRateActivity's single list field to its layout view and clears it on unbind. Built
 * from the activity alone, it searches the window's decor view; a second unbind throws because
 * target is already null.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class OtherRateActivity_ViewBinding implements Unbinder {
  private OtherRateActivity target;

  @UiThread
  public OtherRateActivity_ViewBinding(OtherRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherRateActivity_ViewBinding(OtherRateActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view with this id fails here at binding time, with the field
    // named in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
