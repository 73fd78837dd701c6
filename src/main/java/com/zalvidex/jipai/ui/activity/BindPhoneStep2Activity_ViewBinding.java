/*
 * Attaches BindPhoneStep2Activity to its layout. The constructor looks up the SMS code field and
 * the SMS button and assigns them to the activity's fields, then sends clicks on btn_sms to
 * getSmsCode() and clicks on btn_next to next(). The two clicked views are kept only so that
 * unbind() can detach their listeners. unbind() may run once; a second call throws
 * IllegalStateException.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BindPhoneStep2Activity_ViewBinding implements Unbinder {
  private BindPhoneStep2Activity target;

  private View btnSmsView;

  private View nextView;

  @UiThread
  public BindPhoneStep2Activity_ViewBinding(BindPhoneStep2Activity target) {
    // With no explicit root given, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneStep2Activity_ViewBinding(final BindPhoneStep2Activity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the layout lacks et_sms_code or if that view is
    // not an EditText.
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'getSmsCode'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    btnSmsView = view;
    // The debouncing listener filters repeated rapid clicks before it calls into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextView = view;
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
    BindPhoneStep2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a second unbind() be detected and rejected.
    this.target = null;

    target.etSmsCode = null;
    target.btnSms = null;

    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
