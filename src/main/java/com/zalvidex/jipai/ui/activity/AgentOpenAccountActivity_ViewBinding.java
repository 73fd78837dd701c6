/*
 * Wires the activity's annotated view fields to their views. The one-argument constructor looks
 * them up under the window's decor view, and the two-argument one under any given root. unbind
 * clears those fields and may be called only once.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class AgentOpenAccountActivity_ViewBinding implements Unbinder {
  private AgentOpenAccountActivity target;

  @UiThread
  public AgentOpenAccountActivity_ViewBinding(AgentOpenAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentOpenAccountActivity_ViewBinding(AgentOpenAccountActivity target, View source) {
    this.target = target;

    // Each id must resolve to a view of the stated type; the quoted field name is used in the
    // error when it does not.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_onNext, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentOpenAccountActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.tvLevel = null;
    target.tvAddress = null;
    target.btn = null;
  }
}
