/*
 * Connects a MyFragment to the views of its inflated layout. The constructor looks up each
 * required id under the source view, casts it to the field's type and stores it on the fragment.
 * It also attaches debounced click listeners that forward to toUserInfo and toCashier. unbind
 * undoes this by nulling the fragment's view fields and removing both listeners. Call the
 * constructor before unbind, and call unbind once only: a second call finds target already null
 * and throws IllegalStateException.
 */
package com.zalvidex.jipai.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Keeps the certification row so unbind can still remove its listener after it has nulled
   * target.rlLayout.
   */
  private View rlCertificationView;

  /**
   * Keeps the cashier button for the same reason, since target.cashierBtn is cleared before the
   * listeners are removed.
   */
  private View cashierButtonView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // If the layout has no such id, this throws, and the description string names both the field
    // and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_certification, "field 'rlLayout' and method 'toUserInfo'");
    target.rlLayout = Utils.castView(view, R.id.rl_certification, "field 'rlLayout'", RelativeLayout.class);
    rlCertificationView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls toUserInfo
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserInfo();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'imageView'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycleview, "field 'cardRecyclerView'", RecyclerView.class);
    // This view is looked up without a type cast, so any kind of View at this id is accepted.
    target.bottomLine = Utils.findRequiredView(source, R.id.header_bottom_line, "field 'bottomLine'");
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_cashier, "field 'cashierBtn' and method 'toCashier'");
    target.cashierBtn = Utils.castView(view, R.id.btn_cashier, "field 'cashierBtn'", Button.class);
    cashierButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCashier();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call hit the guard
    // above.
    this.target = null;

    target.rlLayout = null;
    target.titleBar = null;
    target.imageView = null;
    target.tvLevel = null;
    target.tvName = null;
    target.recyclerView = null;
    target.cardRecyclerView = null;
    target.bottomLine = null;
    target.ivArrow = null;
    target.banner = null;
    target.cashierBtn = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    rlCertificationView.setOnClickListener(null);
    rlCertificationView = null;
    cashierButtonView.setOnClickListener(null);
    cashierButtonView = null;
  }
}
