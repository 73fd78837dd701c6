/*
 * Attaches RegisterStep2Activity's six view fields from a root view, throwing if any id is missing
 * or has the wrong type. Register-button clicks go to the activity's register method through a
 * listener that ignores rapid repeat clicks. The one-argument constructor uses the window's decor
 * view as root. unbind may run once: it clears the fields, detaches the click listener and throws
 * if called again.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.custom.ClearableEditText;

public class RegisterStep2Activity_ViewBinding implements Unbinder {
    private RegisterStep2Activity target;
    private View btnRegister;

    @UiThread
    public RegisterStep2Activity_ViewBinding(RegisterStep2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterStep2Activity_ViewBinding(final RegisterStep2Activity target, View source) {
        this.target = target;

        View view;
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", ClearableEditText.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearableEditText.class);
        target.btnSms = Utils.findRequiredViewAsType(source, R.id.btn_sms, "field 'btnSms'", Button.class);
        // The register button is both a field and a click target, so it is found once as a plain
        // View, cast for the field, and kept here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'register'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        btnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.register();
            }
        });
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterStep2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAccount = null;
        target.etSmsCode = null;
        target.etPassword = null;
        target.btnSms = null;
        target.btnRegister = null;
        target.tvService = null;
        target.checkBox = null;

        // Detaching the listener releases its captured reference to the activity.
        btnRegister.setOnClickListener(null);
        btnRegister = null;
    }
}
