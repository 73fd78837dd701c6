/*
 * Connects BankFragment's recyclerView field to the layout view with id recycleview when bound.
 * unbind clears that reference and may be called only once.
 */
package com.zalvidex.jipai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BankFragment_ViewBinding implements Unbinder {
    private BankFragment target;

    @UiThread
    public BankFragment_ViewBinding(BankFragment target, View source) {
        this.target = target;

        // Throws if the layout has no RecyclerView with this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
