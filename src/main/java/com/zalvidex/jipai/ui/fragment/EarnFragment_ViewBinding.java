/*
 * A Butter Knife binding for EarnFragment. The constructor finds each annotated view in source by
 * id and assigns it to the fragment's field, and unbind sets those fields back to null.
 * Utils.findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
 * the wrong type, so a layout without any of these views fails at bind time.
 */
package com.zalvidex.jipai.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

public class EarnFragment_ViewBinding implements Unbinder {
  private EarnFragment target;

  @UiThread
  public EarnFragment_ViewBinding(EarnFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvFroz = Utils.findRequiredViewAsType(source, R.id.tv_froz, "field 'tvFroz'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.configRecyclerView = Utils.findRequiredViewAsType(source, R.id.config_recycleview, "field 'configRecyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'layout'", LinearLayout.class);
    // The list order follows the arguments: profit, frozen, then available caption.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_profit_title, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_froz_title, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_available_title, "field 'textViews'", TextView.class));
    // banner_top becomes index 0 and banner_hot index 1, which EarnFragment relies on.
    target.banners = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banners'", Banner.class),
        Utils.findRequiredViewAsType(source, R.id.banner_hot, "field 'banners'", Banner.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvProfit = null;
    target.tvFroz = null;
    target.tvAvailable = null;
    target.recyclerView = null;
    target.configRecyclerView = null;
    target.layout = null;
    target.textViews = null;
    target.banners = null;
  }
}
