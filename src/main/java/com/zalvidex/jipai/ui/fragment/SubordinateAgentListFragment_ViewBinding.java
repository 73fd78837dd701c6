/*
 * Binds SubordinateAgentListFragment's refresh layout and list fields to views found by id in the
 * layout passed in. The constructor throws if either id is missing or has the wrong type. unbind
 * nulls both fields and clears target, so any second unbind call throws IllegalStateException.
 */
package com.zalvidex.jipai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;

public class SubordinateAgentListFragment_ViewBinding implements Unbinder {
  private SubordinateAgentListFragment target;

  @UiThread
  public SubordinateAgentListFragment_ViewBinding(SubordinateAgentListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateAgentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
