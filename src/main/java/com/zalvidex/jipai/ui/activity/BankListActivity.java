/*
 * Hosts a bank-card management screen with three tabs: a sliding tab strip drives a view pager
 * whose pages are card-list fragments. initData builds the page list and hands it to the tab
 * layout, together with the fixed titles. No model or presenter is created, because getModel and
 * getPresenter return null. Network failures go to postNetFail, and other errors go to the base
 * class.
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
import com.zalvidex.jipai.ui.fragment.BankFragment;
import com.zalvidex.jipai.ui.fragment.EnterpriseBankFragment;

import java.util.ArrayList;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;

/**
 *
 * 银行卡管理
 *
 */
public class BankListActivity extends BaseActivity implements BlankView {


    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Holds the pages in tab order and is filled only by initTabFragment, so it must match
     * tabTitles in length and order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index 0 titles the "0" BankFragment, index 1 the "1" BankFragment, and index 2 the
     * EnterpriseBankFragment.
     */
    private static final String[] tabTitles = {"信用卡", "储蓄卡", "企业结算卡"};

    @Override
    public BlankView getMvpView() {
        return this;
    }

    /**
     * Adds two BankFragment pages with types "0" and "1" and one EnterpriseBankFragment with "2",
     * pairing each with the title at the same index, then selects the first tab. A second call
     * would append three more fragments to the same list.
     */
    void initTabFragment() {
        fragments.add(BankFragment.newInstance("0"));
        fragments.add(BankFragment.newInstance("1"));
        fragments.add(EnterpriseBankFragment.newInstance("2"));
        slidingTabLayout.setViewPager(viewPager, tabTitles, this, fragments);
        slidingTabLayout.setCurrentTab(0);
    }


    @Override
    public void onClickView(View m) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTabFragment();

    }

    @Override
    public void initView() {


    }


    @Override
    public void showError(String error) {
        super.showError(error);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public String getTitleText() {
        return "银行卡管理";
    }
}
