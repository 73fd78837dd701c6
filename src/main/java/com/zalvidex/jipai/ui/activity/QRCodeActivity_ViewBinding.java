/*
 * Binds the QR code activity's image and progress bar, and wires its three buttons to
 * shareWeChatSesstion, shareWeChatCircle and save through debouncing click listeners. The button
 * views are kept in fields so that unbind can detach their listeners. After unbind, the activity's
 * fields and those references are null, and a second unbind throws.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  /**
   * Held only so unbind can remove the click listener; the same applies to the two button fields
   * below.
   */
  private View saveView;

  private View shareWeChatCircleView;

  private View shareWeChatSesstionView;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_shareWeChatSesstion, "method 'shareWeChatSesstion'");
    shareWeChatSesstionView = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset is posted, so a
    // quick double tap triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWeChatSesstion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shareWeChatCircle, "method 'shareWeChatCircle'");
    shareWeChatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWeChatCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous listeners, which capture the final target, so the
    // buttons no longer refer to the activity.
    shareWeChatSesstionView.setOnClickListener(null);
    shareWeChatSesstionView = null;
    shareWeChatCircleView.setOnClickListener(null);
    shareWeChatCircleView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
