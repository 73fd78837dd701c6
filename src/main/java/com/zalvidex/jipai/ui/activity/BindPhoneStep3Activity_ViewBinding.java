/*
 * Connects BindPhoneStep3Activity to its layout by assigning the et_password view and sending
 * btn_next clicks to bind(). The button view is kept only so that unbind() can remove its
 * listener. unbind() nulls the activity's field and throws IllegalStateException if it is called
 * again after the target has been cleared.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.custom.ClearableEditText;

public class BindPhoneStep3Activity_ViewBinding implements Unbinder {
  private BindPhoneStep3Activity target;

  private View nextView;

  @UiThread
  public BindPhoneStep3Activity_ViewBinding(BindPhoneStep3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneStep3Activity_ViewBinding(final BindPhoneStep3Activity target, View source) {
    this.target = target;

    View view;
    // Throws, with the quoted field name in the message, if et_password is missing or is not a
    // ClearableEditText.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'bind'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneStep3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
