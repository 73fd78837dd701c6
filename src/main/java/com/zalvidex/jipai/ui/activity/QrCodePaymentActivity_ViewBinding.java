/*
 * Binds the payment activity's single image view from its layout into the target field and clears
 * that field in unbind. The lookup is required, so the layout must hold an ImageView with that id.
 * A second unbind throws.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class QrCodePaymentActivity_ViewBinding implements Unbinder {
  private QrCodePaymentActivity target;

  @UiThread
  public QrCodePaymentActivity_ViewBinding(QrCodePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodePaymentActivity_ViewBinding(QrCodePaymentActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
