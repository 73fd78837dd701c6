/*
 * Binding for the subordinate agent screen. It assigns the required tab layout and view pager from
 * the root view, which defaults to the decor view, to the activity's fields. unbind nulls them and
 * throws if called a second time.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.custom.tablayout.SlidingTabLayout;

public class SubordinateAgentActivity_ViewBinding implements Unbinder {
  private SubordinateAgentActivity target;

  @UiThread
  public SubordinateAgentActivity_ViewBinding(SubordinateAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateAgentActivity_ViewBinding(SubordinateAgentActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is not of the requested type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
