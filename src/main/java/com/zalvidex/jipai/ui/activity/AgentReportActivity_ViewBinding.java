/*
 * Finds the refresh layout and list of an AgentReportActivity by id and assigns them to its
 * fields, and unbind clears those fields again. The single-argument constructor searches from the
 * activity window's decor view. A second unbind call throws, because the first call clears the
 * target.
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

public class AgentReportActivity_ViewBinding implements Unbinder {
  private AgentReportActivity target;

  @UiThread
  public AgentReportActivity_ViewBinding(AgentReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentReportActivity_ViewBinding(AgentReportActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the field named in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
