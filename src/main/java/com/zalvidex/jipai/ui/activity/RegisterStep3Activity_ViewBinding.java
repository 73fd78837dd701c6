/*
 * Connects RegisterStep3Activity's login and forgot-password buttons to its login and
 * forgetPassword methods, each through a debouncing listener; no view fields are set on the
 * activity. The one-argument constructor binds against the window's decor view, and unbind,
 * allowed once, removes both listeners.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class RegisterStep3Activity_ViewBinding implements Unbinder {
    private RegisterStep3Activity target;
    private View btnLogin;
    private View btnForgetPassword;

    @UiThread
    public RegisterStep3Activity_ViewBinding(RegisterStep3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterStep3Activity_ViewBinding(final RegisterStep3Activity target, View source) {
        this.target = target;

        View view;
        // Each button view is kept in its own field so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
        btnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'forgetPassword'");
        btnForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.forgetPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // There are no activity fields to clear, so only the target check and reset come before
        // the listeners are detached.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnLogin.setOnClickListener(null);
        btnLogin = null;
        btnForgetPassword.setOnClickListener(null);
        btnForgetPassword = null;
    }
}
