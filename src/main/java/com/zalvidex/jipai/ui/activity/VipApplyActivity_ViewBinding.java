/*
 * ButterKnife binding for VipApplyActivity: the constructor looks up the four TextViews in the
 * given root, or the window's decor view by default, and assigns them to the activity's fields. It
 * fails if an id is missing or has the wrong type, and unbind nulls the fields again.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class VipApplyActivity_ViewBinding implements Unbinder {
  private VipApplyActivity target;

  @UiThread
  public VipApplyActivity_ViewBinding(VipApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipApplyActivity_ViewBinding(VipApplyActivity target, View source) {
    this.target = target;

    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipApplyActivity target = this.target;
    // Each binding can be unbound once: a second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvAmt = null;
    target.tvAddress = null;
    target.tvTeam = null;
  }
}
