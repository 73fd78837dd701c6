/*
 * Butterknife binder for the result screen. It fills the text and image fields by id, wires the
 * retry and exit buttons to resetBind and toTab through debouncing click listeners, and keeps
 * those two button views so unbind can detach their listeners.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BindBankCardSuccessActivity_ViewBinding implements Unbinder {
  private BindBankCardSuccessActivity target;

  /**
   * Held only so unbind can remove the listener set on btn_resetbind; the next field does the same
   * for btn_exit.
   */
  private View view2131296420;

  private View view2131296404;

  @UiThread
  public BindBankCardSuccessActivity_ViewBinding(BindBankCardSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardSuccessActivity_ViewBinding(final BindBankCardSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_resetbind, "method 'resetBind'");
    view2131296420 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap calls resetBind once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetBind();
      }
    });
    // findRequiredView throws when btn_exit is missing from the layout, naming the method it was
    // meant for.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'toTab'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;

    // Each listener is cleared before its reference is dropped, so the buttons no longer call into
    // the released activity.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
