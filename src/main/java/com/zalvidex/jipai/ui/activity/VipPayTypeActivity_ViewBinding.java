/*
 * Binds the views of VipPayTypeActivity to its fields and releases them. The constructor looks up
 * the level and amount text views, the list and the next button by id under a root view. unbind
 * nulls each field and the stored activity, and a second call throws IllegalStateException.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class VipPayTypeActivity_ViewBinding implements Unbinder {
  private VipPayTypeActivity target;

  @UiThread
  public VipPayTypeActivity_ViewBinding(VipPayTypeActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPayTypeActivity_ViewBinding(VipPayTypeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another class, naming the
    // field in the error.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_onNext, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayTypeActivity target = this.target;
    // A cleared target shows unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvAmt = null;
    target.recyclerView = null;
    target.btnNext = null;
  }
}
