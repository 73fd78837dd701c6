/*
 * Wires the distribution screen's views into its fields and routes clicks on the allocate button
 * to onNext. The one-argument constructor binds against the activity's decor view. unbind clears
 * the fields and the click listener, and it can run only once.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;

public class AgentOpenAccountCodeDistributionActivity_ViewBinding implements Unbinder {
  private AgentOpenAccountCodeDistributionActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btnDistribution;

  @UiThread
  public AgentOpenAccountCodeDistributionActivity_ViewBinding(
      AgentOpenAccountCodeDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentOpenAccountCodeDistributionActivity_ViewBinding(
      final AgentOpenAccountCodeDistributionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the field name
    // is given in the message.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_distribution, "method 'onNext'");
    btnDistribution = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // allocations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentOpenAccountCodeDistributionActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.tvLevel = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    btnDistribution.setOnClickListener(null);
    btnDistribution = null;
  }
}
