/*
 * Looks up the activity's mobile input, refresh layout and list by id and stores them in the
 * activity's fields. It also wires the distribution button to the activity's onNext. Views are
 * searched under the window's decor view unless a root is passed in. unbind reverses both steps
 * and may run only once, since it drops the target first and throws when it is already gone.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;

public class AgentRegisterCodeDistributionActivity_ViewBinding implements Unbinder {
  private AgentRegisterCodeDistributionActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same button it was attached to.
   */
  private View viewDistribution;

  @UiThread
  public AgentRegisterCodeDistributionActivity_ViewBinding(
      AgentRegisterCodeDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentRegisterCodeDistributionActivity_ViewBinding(
      final AgentRegisterCodeDistributionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type. The quoted text names
    // the field in that message.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_distribution, "method 'onNext'");
    viewDistribution = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one press
    // yields one onNext call.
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
    AgentRegisterCodeDistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    viewDistribution.setOnClickListener(null);
    viewDistribution = null;
  }
}
