/*
 * Binds the status screen's image, two text views and two buttons into its fields, using the decor
 * view when only the activity is given. unbind sets them all to null and throws if it is called a
 * second time.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class AgentOpenAccountStatuActivity_ViewBinding implements Unbinder {
  private AgentOpenAccountStatuActivity target;

  @UiThread
  public AgentOpenAccountStatuActivity_ViewBinding(AgentOpenAccountStatuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentOpenAccountStatuActivity_ViewBinding(AgentOpenAccountStatuActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when a view id is missing or the view has
    // another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentOpenAccountStatuActivity target = this.target;
    // target is set to null just below, so this guard catches a second call to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btnCall = null;
    target.btnBack = null;
  }
}
