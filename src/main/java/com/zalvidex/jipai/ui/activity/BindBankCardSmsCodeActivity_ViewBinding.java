/*
 * Butterknife binder that looks up the activity's three view fields by id in its window's decor
 * view and clears them again on unbind.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BindBankCardSmsCodeActivity_ViewBinding implements Unbinder {
  private BindBankCardSmsCodeActivity target;

  @UiThread
  public BindBankCardSmsCodeActivity_ViewBinding(BindBankCardSmsCodeActivity target) {
    // The activity's whole window is the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardSmsCodeActivity_ViewBinding(BindBankCardSmsCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view is not of the given class, so
    // the layout must supply all three views.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.btnSms = Utils.findRequiredViewAsType(source, R.id.btn_sms, "field 'btnSms'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardSmsCodeActivity target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.etSmsCode = null;
    target.btnSms = null;
  }
}
