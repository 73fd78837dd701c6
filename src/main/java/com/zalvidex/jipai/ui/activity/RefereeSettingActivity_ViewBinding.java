/*
 * Binds RefereeSettingActivity's textView and mSwitch fields to the views with ids text and
 * _switch, searched for in the decor view by default, and sets both back to null on unbind.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class RefereeSettingActivity_ViewBinding implements Unbinder {
  private RefereeSettingActivity target;

  @UiThread
  public RefereeSettingActivity_ViewBinding(RefereeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefereeSettingActivity_ViewBinding(RefereeSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout, so the
    // fields are never left unset after binding.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id._switch, "field 'mSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefereeSettingActivity target = this.target;
    // Prevents a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.mSwitch = null;
  }
}
