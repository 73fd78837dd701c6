/*
 * Connects the screen's two buttons to ForgetPasswordSuccessActivity.login() and call() through
 * debouncing click listeners. The constructor keeps each button so that unbind can remove its
 * listener and drop the reference. Unbinding works only once, because target is already null on
 * any later call.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class ForgetPasswordSuccessActivity_ViewBinding implements Unbinder {
  private ForgetPasswordSuccessActivity target;

  private View loginButton;
  private View forgetPasswordButton;

  @UiThread
  public ForgetPasswordSuccessActivity_ViewBinding(ForgetPasswordSuccessActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordSuccessActivity_ViewBinding(final ForgetPasswordSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string only
    // labels that error.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'call'");
    forgetPasswordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here instead of clearing listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginButton.setOnClickListener(null);
    loginButton = null;
    forgetPasswordButton.setOnClickListener(null);
    forgetPasswordButton = null;
  }
}
