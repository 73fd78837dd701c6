/*
 * Connects CertificationStatuActivity's imageView, tvTitle and tvContent fields to the views
 * R.id.iv, R.id.text and R.id.text1, and clears them on unbind. The one-argument constructor
 * searches the window's decor view. findRequiredViewAsType throws if a view is missing or is not
 * of the expected type.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class CertificationStatuActivity_ViewBinding implements Unbinder {
  private CertificationStatuActivity target;

  @UiThread
  public CertificationStatuActivity_ViewBinding(CertificationStatuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationStatuActivity_ViewBinding(CertificationStatuActivity target, View source) {
    this.target = target;

    // Each field is looked up separately, so one missing view stops binding before the later
    // fields are set.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.text1, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationStatuActivity target = this.target;
    // unbind may run only once. A second call throws after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
