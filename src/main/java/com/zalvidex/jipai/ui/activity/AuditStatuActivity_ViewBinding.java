/*
 * Finds the tv text view of an AuditStatuActivity under the passed root or the window's decor view
 * and assigns it. unbind clears the field, and a second unbind throws because the target reference
 * is dropped first.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class AuditStatuActivity_ViewBinding implements Unbinder {
  private AuditStatuActivity target;

  @UiThread
  public AuditStatuActivity_ViewBinding(AuditStatuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditStatuActivity_ViewBinding(AuditStatuActivity target, View source) {
    this.target = target;

    // Throws with textView named in the message when the id is absent or the view is not a
    // TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditStatuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
