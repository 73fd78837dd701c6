/*
 * Assigns BankLimitActivity's six bound view fields from a root view and nulls them on unbind. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BankLimitActivity_ViewBinding implements Unbinder {
  private BankLimitActivity target;

  @UiThread
  public BankLimitActivity_ViewBinding(BankLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankLimitActivity_ViewBinding(BankLimitActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or its view type differs, so the
    // layout needs all six ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankLimitActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvLow = null;
    target.tvHeight = null;
    target.tvDay = null;
  }
}
