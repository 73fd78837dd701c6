/*
 * Shows wallet income and expense records in three swipeable tabs. start is the entry point and
 * puts the account type into the intent. initData reads it and builds one WalletInfoFragment per
 * tab, passing "0", "1" and "2" in the same order as the tab titles all, income and expense. The
 * sliding tab layout then links titles, pager and fragments. No presenter is used; the model, view
 * and presenter getters return null.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.tablayout.SlidingTabLayout;
import com.zalvidex.jipai.ui.fragment.WalletInfoFragment;

import java.util.ArrayList;

import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.BlankPresenter;

/**
 * 钱包收支明细
 */

public class WallerIncomeExpenditureActivity extends BaseActivity implements BlankView {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Pager pages; the index of each fragment must match its title in TAB_TITLES.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public static final String TYPE_INCOME = "1";//收入
    public static final String TYPE_EXPENDITURE = "3";//支出
    /**
     * Extra key shared by start and initData.
     */
    private static final String ACCOUNT_TYPE_KEY = "accountType";
    private static final String[] TAB_TITLES = {"全部", "收入", "支出"};

    public static void start(Context context, String accountType) {
        Bundle bundle = new Bundle();
        bundle.putString(ACCOUNT_TYPE_KEY, accountType);
        Intent intent = new Intent(context, WallerIncomeExpenditureActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_incom_expenditure;
    }

    @Override
    public String getTitleText() {
        return "收支明细";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extra must exist; launching without start leaves the extras null.
        String accountType = intent.getExtras().getString(ACCOUNT_TYPE_KEY);
        fragments.add(WalletInfoFragment.newInstance("0", accountType));
        fragments.add(WalletInfoFragment.newInstance("1", accountType));
        fragments.add(WalletInfoFragment.newInstance("2", accountType));
        slidingTabLayout.setViewPager(viewPager, TAB_TITLES, this, fragments);
        // Opens on the first tab, showing all records.
        slidingTabLayout.setCurrentTab(0);
    }

    @Override
    public void initView() {

    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public void showNetError() {

    }

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }
}
