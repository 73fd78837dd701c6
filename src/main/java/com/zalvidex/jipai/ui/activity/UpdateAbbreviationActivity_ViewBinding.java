/*
 * Binds UpdateAbbreviationActivity's editText field by looking up R.id.et under the given view, or
 * under the window's decor view when only the activity is given, and unbind sets that field to
 * null again.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class UpdateAbbreviationActivity_ViewBinding implements Unbinder {
  private UpdateAbbreviationActivity target;

  @UiThread
  public UpdateAbbreviationActivity_ViewBinding(UpdateAbbreviationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAbbreviationActivity_ViewBinding(UpdateAbbreviationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout has no R.id.et, and the message names editText.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAbbreviationActivity target = this.target;
    // unbind works only once; after target is set to null, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
