/*
 * Looks up the three EditText fields that NetConfigActivity marks with @BindView and routes clicks
 * on the submit button to its config method. unbind clears the fields and detaches the click
 * listener again.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class NetConfigActivity_ViewBinding implements Unbinder {
  private NetConfigActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View submitView;

  @UiThread
  public NetConfigActivity_ViewBinding(NetConfigActivity target) {
    // With no root given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetConfigActivity_ViewBinding(final NetConfigActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_net_url, "field 'editText'", EditText.class);
    target.etOemId = Utils.findRequiredViewAsType(source, R.id.et_oem_id, "field 'etOemId'", EditText.class);
    target.etAppCode = Utils.findRequiredViewAsType(source, R.id.et_app_code, "field 'etAppCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_net_config_submit, "method 'config'");
    submitView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a rapid double
    // tap runs config only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.config();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetConfigActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.etOemId = null;
    target.etAppCode = null;

    // Removing the listener stops the button from calling config on an activity that is already
    // unbound.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
