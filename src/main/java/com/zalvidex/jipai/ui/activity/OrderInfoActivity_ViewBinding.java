/*
 * Binds OrderInfoActivity's list and three text fields to layout views, and routes clicks on the
 * service-call view to callPhone. The clicked view is also kept in serviceCallView so that unbind
 * can remove its listener. unbind nulls every bound field and throws if it is called a second
 * time.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  /**
   * Held only so unbind can detach the click listener it set.
   */
  private View serviceCallView;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    View view;
    // The service-call view is looked up once as a plain View and then cast for the field, so the
    // field and the click listener share that one view.
    view = Utils.findRequiredView(source, R.id.tv_service_call, "field 'tvServiceCall' and method 'callPhone'");
    target.tvServiceCall = Utils.castView(view, R.id.tv_service_call, "field 'tvServiceCall'", TextView.class);
    serviceCallView = view;
    // ButterKnife's debouncing listener calls doClick, which forwards the click to
    // target.callPhone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvName = null;
    target.tvAmt = null;
    target.tvServiceCall = null;

    // The listener is detached before the reference is dropped, so the view stops calling back
    // into the unbound activity.
    serviceCallView.setOnClickListener(null);
    serviceCallView = null;
  }
}
