/*
 * Binds btn_finish of FaceDetectionSuccessActivity so taps call success() through a debouncing
 * listener that drops rapid repeat taps.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class FaceDetectionSuccessActivity_ViewBinding implements Unbinder {
  private FaceDetectionSuccessActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewBtnFinish;

  @UiThread
  public FaceDetectionSuccessActivity_ViewBinding(FaceDetectionSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceDetectionSuccessActivity_ViewBinding(final FaceDetectionSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'success'");
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.success();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectionSuccessActivity target = this.target;
    // unbind may run only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
