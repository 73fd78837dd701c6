/*
 * Binds the scan activity's ZXing scanner view and flash button, and routes clicks on the button
 * to flashLight through a debouncing listener. The button view is kept so that unbind can remove
 * its listener. After unbind, the activity's fields are null, and a second unbind throws.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.custom.ImageTextView;

public class QrCodeScanActivity_ViewBinding implements Unbinder {
  private QrCodeScanActivity target;

  private View flashLightView;

  @UiThread
  public QrCodeScanActivity_ViewBinding(QrCodeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeScanActivity_ViewBinding(final QrCodeScanActivity target, View source) {
    this.target = target;

    View view;
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    // A single lookup serves both the flashImageView field and the click binding. castView then
    // checks that the view is an ImageTextView.
    view = Utils.findRequiredView(source, R.id.flash_imageView, "field 'flashImageView' and method 'flashLight'");
    target.flashImageView = Utils.castView(view, R.id.flash_imageView, "field 'flashImageView'", ImageTextView.class);
    flashLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.flashLight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.flashImageView = null;

    // Detaching the listener drops the listener's captured reference to the activity.
    flashLightView.setOnClickListener(null);
    flashLightView = null;
  }
}
