/*
 * Butterknife binder for the credit-card form. It fills nine view fields by id from the window's
 * decor view, binds btn_sms both as a field and as the trigger for getSmsCode through a debouncing
 * listener, and undoes all of it in unbind.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;

public class BindBankCreditCardInfoActivity_ViewBinding implements Unbinder {
  private BindBankCreditCardInfoActivity target;

  /**
   * Kept so unbind can remove the listener from btn_sms.
   */
  private View view2131296424;

  @UiThread
  public BindBankCreditCardInfoActivity_ViewBinding(BindBankCreditCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCreditCardInfoActivity_ViewBinding(final BindBankCreditCardInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or its view is not of the stated class, so the
    // layout has to provide every one of these views.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvMonthYear = Utils.findRequiredViewAsType(source, R.id.tv_month_year, "field 'tvMonthYear'", TextView.class);
    target.etCvv2 = Utils.findRequiredViewAsType(source, R.id.et_cvv2, "field 'etCvv2'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_idcard_number, "field 'tvIdCardNumber'", TextView.class);
    // btn_sms is looked up once as a plain View for the listener, then cast to Button for the
    // field; the description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'getSmsCode'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on as getSmsCode's View argument.
        target.getSmsCode(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCreditCardInfoActivity target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBankNumber = null;
    target.tvMonthYear = null;
    target.etCvv2 = null;
    target.etMobile = null;
    target.etSmsCode = null;
    target.tvName = null;
    target.tvIdCardNumber = null;
    target.btnSms = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the released activity.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
