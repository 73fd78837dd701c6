/*
 * Binds RegisterStep1Activity's account field, tip text and next button from a root view, and
 * sends next-button clicks to the activity's next method. The one-argument constructor uses the
 * window's decor view as that root. unbind undoes the work once: it clears the activity's view
 * fields and detaches the click listener.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.custom.XWClearEditText;

public class RegisterStep1Activity_ViewBinding implements Unbinder {
    private RegisterStep1Activity target;
    private View btnNext;

    @UiThread
    public RegisterStep1Activity_ViewBinding(RegisterStep1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterStep1Activity_ViewBinding(final RegisterStep1Activity target, View source) {
        this.target = target;

        View view;
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", XWClearEditText.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // Only the click listener needs this view, so it is kept in btnNext rather than on the
        // activity, which lets unbind detach it later.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        btnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.next();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterStep1Activity target = this.target;
        // A second unbind call fails here, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAccount = null;
        target.tvTip = null;

        btnNext.setOnClickListener(null);
        btnNext = null;
    }
}
