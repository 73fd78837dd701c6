/*
 * Membership upgrade list: initView shows the current user's level name and asks a
 * VipListPresenter to load the levels. The levels arrive through showVipList and are displayed in
 * a RecyclerView by a BaseQuickAdapter. Tapping an item's apply button looks up the bean at that
 * position in vipList and opens VipPayTypeActivity with its id.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.ui.bean.VipListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.VipListApi;
import unnamed.VipListRequest;
import unnamed.GlideImageLoader;
import unnamed.ModelFactory;
import unnamed.VipListPresenter;
import unnamed.MvpView;
import unnamed.VipListView;

public class VipListActivity extends BaseActivity implements VipListView {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Starts empty and is replaced by showVipList; childClickListener reads from it by adapter
     * position.
     */
    List<VipListBean> vipList = new ArrayList<>();

    // modelfactory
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
        return createListPresenter();
    }

    // createXX
    public VipListApi createModel() {
        return new VipListRequest();
    }

    public VipListPresenter createListPresenter() {
        return new VipListPresenter();
    }

    public VipListView createView() {
        return this;
    }
// =============================== override =====================================================

    // status
    @Override
    public void showError(String error) {
        super.showError(error);
        showToast(error);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showVipList(List<VipListBean> beans) {
        // The same reference is stored and handed to the adapter, so positions reported by the
        // adapter index straight into vipList.
        vipList = beans;
        // A new adapter is built on each delivery, and only tv_apply is registered for child
        // clicks.
        VipListAdapter adapter = new VipListAdapter(beans);
        adapter.addChildClickViewIds(R.id.tv_apply);
        adapter.setOnItemChildClickListener(childClickListener);
        recyclerView.setAdapter(adapter);
    }

    class VipListAdapter extends BaseQuickAdapter<VipListBean, BaseViewHolder> {
        public VipListAdapter(List<VipListBean> dataList) {
            super(R.layout.item_vip_list, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipListBean bean) {
            bindItem(helper, bean);
        }

        protected void bindItem(BaseViewHolder helper, VipListBean item) {
            VipListBean bean = (VipListBean) item;

            helper.setText(R.id.tv_title, bean.getName())
                    .setText(R.id.tv_amt, "￥" + AppUtils.formatMoney(AppUtils.parseDouble(bean.getAmt()) / 100.0));
            // Loads the item's image into its imageview, using this activity as the loading
            // context.
            GlideImageLoader.loadImage(VipListActivity.this, helper.getView(R.id.imageview), bean.getImageName());
        }
    }

    OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Other child ids are ignored; only the apply button navigates.
            if (view.getId() == R.id.tv_apply) {
                VipListBean bean = vipList.get(position);
                Bundle bd = new Bundle();
                // Only the id is passed on, under the "id" key.
                bd.putString("id", bean.getId());
                gotoActivityWithBundle(VipPayTypeActivity.class, bd);
            }
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A LinearLayoutManager built with just a context lays items out vertically.
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void initView() {
        // The title view is looked up directly rather than through ButterKnife.
        TextView tvTitle = (TextView) findViewById(R.id.tv);
        User user = User.getInstance();
        tvTitle.setText("当前会员等级:" + user.merchantLevelName);

        // Loading is skipped when isDetached() reports true; otherwise the presenter, cast to the
        // type getPresenter builds, fetches the list.
        if (isDetached()) return;
        ((VipListPresenter) presenter).loadVipList((Context) this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_list;
    }

    @Override
    public String getTitleText() {
        return "会员升级";
    }
}
