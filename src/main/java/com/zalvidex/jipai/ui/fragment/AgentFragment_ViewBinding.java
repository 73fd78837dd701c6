/*
 * Connects AgentFragment's annotated fields to views in the inflated layout. The constructor looks
 * up each required view by id and assigns it to the fragment, and unbind later clears those
 * references. Each instance can be unbound only once.
 */
package com.zalvidex.jipai.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AgentFragment_ViewBinding implements Unbinder {
    private AgentFragment target;

    @UiThread
    public AgentFragment_ViewBinding(AgentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view is of the wrong type, so a layout change surfaces here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
        target.tvAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_all_amt, "field 'tvAllAmt'", TextView.class);
        target.tvDirectAmt = Utils.findRequiredViewAsType(source, R.id.tv_direct_amt, "field 'tvDirectAmt'", TextView.class);
        target.tvInDirectAmt = Utils.findRequiredViewAsType(source, R.id.tv_indirect_amt, "field 'tvInDirectAmt'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentFragment target = this.target;
        // A second unbind call throws, because target was set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its view references once the view is
        // destroyed.
        target.titleBar = null;
        target.tvAllAmt = null;
        target.tvDirectAmt = null;
        target.tvInDirectAmt = null;
        target.recyclerView = null;
    }
}
