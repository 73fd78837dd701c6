/*
 * Connects MerchantManagerActivity's four @BindView fields to the views with matching ids through
 * ButterKnife, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view as the search root. findRequiredViewAsType fails if an id is missing or the view has
 * another type, so layout and field types must match.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class MerchantManagerActivity_ViewBinding implements Unbinder {
    private MerchantManagerActivity target;

    @UiThread
    public MerchantManagerActivity_ViewBinding(MerchantManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantManagerActivity_ViewBinding(MerchantManagerActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
        target.tvAllMerchantNum = Utils.findRequiredViewAsType(source, R.id.tv_all_merchant_num, "field 'tvAllMerchantNum'", TextView.class);
        target.tvMonthDirect = Utils.findRequiredViewAsType(source, R.id.tv_month_direct, "field 'tvMonthDirect'", TextView.class);
        target.tvMonthAdd = Utils.findRequiredViewAsType(source, R.id.tv_month_add, "field 'tvMonthAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantManagerActivity target = this.target;
        // A second unbind call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so this binder holds no reference to
        // the activity afterwards.
        this.target = null;

        target.recyclerView = null;
        target.tvAllMerchantNum = null;
        target.tvMonthDirect = null;
        target.tvMonthAdd = null;
    }
}
