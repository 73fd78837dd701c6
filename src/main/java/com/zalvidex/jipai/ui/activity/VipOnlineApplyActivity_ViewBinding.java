/*
 * ButterKnife binding for VipOnlineApplyActivity: it assigns the three TextViews and attaches
 * click listeners that forward taps on the address row, team row and next button to selectAddress,
 * selectTeam and apply. The clicked views are kept in fields so that unbind can detach those
 * listeners as well as null the activity's fields.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class VipOnlineApplyActivity_ViewBinding implements Unbinder {
  private VipOnlineApplyActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; teamView and nextView serve the same
   * purpose.
   */
  private View addressView;

  private View teamView;

  private View nextView;

  @UiThread
  public VipOnlineApplyActivity_ViewBinding(VipOnlineApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipOnlineApplyActivity_ViewBinding(VipOnlineApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'selectAddress'");
    addressView = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team, "method 'selectTeam'");
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_onNext, "method 'apply'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOnlineApplyActivity target = this.target;
    // Each binding can be unbound once: after target is cleared, another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevelName = null;
    target.tvAddress = null;
    target.tvTeam = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    addressView.setOnClickListener(null);
    addressView = null;
    teamView.setOnClickListener(null);
    teamView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
