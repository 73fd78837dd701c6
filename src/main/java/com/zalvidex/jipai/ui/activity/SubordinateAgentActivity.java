/*
 * Screen listing subordinate agents in two swipeable tabs. initData builds one list fragment per
 * tab, with the "direct" and then the "indirect" kind, and hands them with the titles to the
 * sliding tab layout bound to the view pager, selecting the first tab. The screen supplies no
 * model, view or presenter of its own: all three factory methods return null. Errors are passed to
 * the base class and also shown as a toast.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.tablayout.SlidingTabLayout;
import com.zalvidex.jipai.ui.fragment.SubordinateAgentListFragment;

import java.util.ArrayList;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BasePresenter;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.MvpView;

public class SubordinateAgentActivity extends BaseActivity implements BlankView {
    /**
     * The order of these titles must match the order in which the fragments are added in initData.
     */
    private static final String[] tabTitles = {"直接代理", "间接代理"};

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initData(@Nullable Bundle args) {
        fragments.add(SubordinateAgentListFragment.newInstance("direct"));
        fragments.add(SubordinateAgentListFragment.newInstance("indirect"));
        // The tab layout is given the fragment list as-is, so a tab's position equals its
        // fragment's index in the list.
        slidingTabLayout.setViewPager(viewPager, tabTitles, this, fragments);
        slidingTabLayout.setCurrentTab(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subordinate_agent;
    }

    @Override
    public String getTitleText() {
        return "下级代理";
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
    }

    @Override
    public void initView() {

    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    public BlankView createView() {
        return null;
    }

    public BlankPresenter createPresenter() {
        return null;
    }

    public BlankApi createModel() {
        return null;
    }
}
