/*
 * Binds MerchantListActivity's refresh layout and recycler view by id, using the window's decor
 * view when no root is given, and clears both fields in unbind, which may run only once per
 * binding.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;

public class MerchantListActivity_ViewBinding implements Unbinder {
    private MerchantListActivity target;

    @UiThread
    public MerchantListActivity_ViewBinding(MerchantListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantListActivity_ViewBinding(MerchantListActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has a different type, and the
        // quoted field name appears in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantListActivity target = this.target;
        // A second unbind fails here because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
