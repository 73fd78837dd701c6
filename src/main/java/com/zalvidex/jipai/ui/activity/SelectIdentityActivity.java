/*
 * Shows three verification rows (personal, enterprise/individual business, shop photo), each with
 * a status string from AppUtils, and opens the matching screen when a row is tapped. initData
 * gives the RecyclerView a linear layout and a divider, and initView fills data and attaches an
 * IdentityAdapter. The click listener works only from a row's index in data, so the order of the
 * three add calls has to match its three position checks. The model, view and presenter factories
 * all return null, so this screen uses no presenter.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.SelectIdentityBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.MvpView;

/**
 * Navigation by path must use this exact string, including its letter case, which differs from the
 * class name.
 */
@Route(path = "/ui/activity/SelectidentityActivity")
public class SelectIdentityActivity extends BaseActivity implements BlankView {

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
    public void showNetError() {

    }

    @Override
    public void showError(String error) {
        super.showError(error);
    }

    /**
     * getModel, getMvpView and getPresenter pass these three nulls straight up to the base
     * activity.
     */
    public BlankApi createModel() {
        return null;
    }

    public BlankView createView() {
        return null;
    }

    public BlankPresenter createPresenter() {
        return null;
    }

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Backing list shared with the adapter; a row's index here is the position that
     * itemClickListener receives.
     */
    List<SelectIdentityBean> data = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    @Override
    public String getTitleText() {
        return "我的认证";
    }

    @Override
    public void initView() {
        // The personal row passes the literal "1" to getVerifyStatusText, while the other two rows
        // use helpers that take no argument.
        data.add(new SelectIdentityBean("个人认证", AppUtils.getVerifyStatusText("1")));
        data.add(new SelectIdentityBean("企业/个体认证", AppUtils.getCombinedVerifyStatus()));
        data.add(new SelectIdentityBean("门店照", AppUtils.getShopPhotoStatusText()));
        IdentityAdapter adapter = new IdentityAdapter(data);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Positions map as 0 to IdCardInfoActivity with both flags false, 1 to
            // BusinessLicenseActivity and 2 to ShopPhotoActivity; the checks are separate ifs, so
            // any other position does nothing.
            if (position == 0) {
                IdCardInfoActivity.start(SelectIdentityActivity.this, false, false);
            }
            if (position == 1) {
                gotoActivity(BusinessLicenseActivity.class);
            }
            if (position == 2) {
                gotoActivity(ShopPhotoActivity.class);
            }
        }
    };

    class IdentityAdapter extends BaseQuickAdapter<SelectIdentityBean, BaseViewHolder> {

        public IdentityAdapter(List<SelectIdentityBean> data) {
            super(R.layout.item_select_identity, data);
        }

        @Override
        public void convert(BaseViewHolder helper, SelectIdentityBean item) {
            bindItem(helper, item);
        }

        /**
         * Puts the bean's title in tv_title and its status text in tv_statu for each row.
         */
        protected void bindItem(BaseViewHolder helper, SelectIdentityBean item) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_statu, item.getStatu());
        }
    }
}
