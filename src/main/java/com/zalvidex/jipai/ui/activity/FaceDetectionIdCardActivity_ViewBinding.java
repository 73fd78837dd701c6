/*
 * Binds the two input fields and the next button of FaceDetectionIdCardActivity from a root view.
 * Clicks go to next() through a debouncing listener, which drops rapid repeat taps. unbind()
 * clears the fields and the listener and may be called only once.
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

public class FaceDetectionIdCardActivity_ViewBinding implements Unbinder {
  private FaceDetectionIdCardActivity target;

  private View viewBtnNext;

  @UiThread
  public FaceDetectionIdCardActivity_ViewBinding(FaceDetectionIdCardActivity target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceDetectionIdCardActivity_ViewBinding(final FaceDetectionIdCardActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups use the quoted description in the error raised when an id is
    // absent from the layout.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCardNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    // The button is kept so unbind can remove its listener.
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectionIdCardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdCardNumber = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
