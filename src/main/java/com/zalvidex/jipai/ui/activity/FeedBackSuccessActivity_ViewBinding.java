/*
 * Binds the two TextViews of FeedBackSuccessActivity by id, from a given root or from the window's
 * decor view, and nulls them on unbind. It attaches no click listeners.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class FeedBackSuccessActivity_ViewBinding implements Unbinder {
    private FeedBackSuccessActivity target;

    @UiThread
    public FeedBackSuccessActivity_ViewBinding(FeedBackSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackSuccessActivity_ViewBinding(FeedBackSuccessActivity target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackSuccessActivity target = this.target;
        // target is nulled on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.tvDesc = null;
    }
}
