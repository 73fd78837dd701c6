/*
 * Binds the tab strip and ViewPager of WallerIncomeExpenditureActivity and releases them. The
 * constructor finds both required views by id under a root view and stores them in the activity's
 * fields. unbind nulls both fields and the stored activity, so a second call throws
 * IllegalStateException.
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

public class WallerIncomeExpenditureActivity_ViewBinding implements Unbinder {
  private WallerIncomeExpenditureActivity target;

  @UiThread
  public WallerIncomeExpenditureActivity_ViewBinding(WallerIncomeExpenditureActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallerIncomeExpenditureActivity_ViewBinding(WallerIncomeExpenditureActivity target, View source) {
    this.target = target;

    // Lookups fail at once if the id is missing or the view has another class, naming the field.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallerIncomeExpenditureActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
