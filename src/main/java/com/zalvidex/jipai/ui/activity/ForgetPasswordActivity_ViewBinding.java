/*
 * Connects ForgetPasswordActivity to its layout. Four ClearEditText fields and two buttons are
 * found by id and stored in the activity. The SMS and reset buttons get debouncing click listeners
 * that call getSmsCode and resetPassword. The one-argument constructor binds from the decor view,
 * so the content view must already be set. unbind clears every field and both listeners, and
 * throws if called a second time.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cxyzy.cet.ClearEditText;
import com.zalvidex.jipai.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    /**
     * Kept so unbind can remove their click listeners.
     */
    private View viewBtnSms;
    private View viewBtnReset;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", ClearEditText.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", ClearEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'getSmsCode'");
        target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
        viewBtnSms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getSmsCode();
            }
        });
        // The reset button has the layout id btn and is stored in btnReset.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btnReset' and method 'resetPassword'");
        target.btnReset = Utils.castView(view, R.id.btn, "field 'btnReset'", Button.class);
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAccount = null;
        target.etSmsCode = null;
        target.etPassword = null;
        target.etConfirmPassword = null;
        target.btnSms = null;
        target.btnReset = null;

        // Clearing the listeners stops further clicks from reaching an activity whose fields are
        // now null.
        viewBtnSms.setOnClickListener(null);
        viewBtnSms = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
    }
}
