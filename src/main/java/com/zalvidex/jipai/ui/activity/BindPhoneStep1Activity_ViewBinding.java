/*
 * Butterknife binder for the phone step: it fills etAccount by id and wires btn_next to next
 * through a debouncing listener. It keeps the button so unbind can remove that listener.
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

public class BindPhoneStep1Activity_ViewBinding implements Unbinder {
  private BindPhoneStep1Activity target;

  private View view2131296412;

  @UiThread
  public BindPhoneStep1Activity_ViewBinding(BindPhoneStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneStep1Activity_ViewBinding(final BindPhoneStep1Activity target, View source) {
    this.target = target;

    View view;
    // Throws when et_account is missing or is not a ClearableEditText.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on as next's View argument.
        target.next(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneStep1Activity target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;

    // The listener is removed before the reference is dropped, so the button stops calling into
    // the released activity.
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
