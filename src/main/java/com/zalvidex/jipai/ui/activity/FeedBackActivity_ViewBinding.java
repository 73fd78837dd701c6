/*
 * Connects FeedBackActivity to its inflated layout. The constructors look up each required view by
 * id, store it in the activity's fields, and attach debouncing click listeners that call
 * selectTemp, selectType and submitFeedBack. The two-argument constructor accepts any root view.
 * The one-argument form uses the window's decor view, so the content view must already be set.
 * unbind reverses all of this, clearing fields and listeners, and may be called only once.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind nulls it. A null here means the bindings were already cleared.
     */
    private FeedBackActivity target;

    /**
     * These click targets are kept so unbind can detach their listeners.
     */
    private View viewBtnTemp;
    private View viewBtnType;
    private View viewBtnSubmit;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the id is absent from the layout, so every bound id must
        // exist there.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_temp, "field 'btnTemp' and method 'selectTemp'");
        target.btnTemp = Utils.castView(view, R.id.btn_temp, "field 'btnTemp'", Button.class);
        viewBtnTemp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTemp();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_type, "field 'btnType' and method 'selectType'");
        target.btnType = Utils.castView(view, R.id.btn_type, "field 'btnType'", Button.class);
        viewBtnType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectType();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et, "field 'editText'", EditText.class);
        // The submit button gets a click handler but has no field in the activity.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitFeedBack'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitFeedBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.btnTemp = null;
        target.btnType = null;
        target.recyclerView = null;
        target.editText = null;

        // Listeners are removed from the views as well as the fields being nulled, so the views
        // stop calling into the activity.
        viewBtnTemp.setOnClickListener(null);
        viewBtnTemp = null;
        viewBtnType.setOnClickListener(null);
        viewBtnType = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
