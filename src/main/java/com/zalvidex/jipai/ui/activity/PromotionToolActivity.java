/*
 * Shows a screen listing two menu entries, each an icon and a title, in a vertical RecyclerView.
 * initData wires the list: a linear layout manager, a sticky group decoration driven by
 * dividerFilter, a divider decoration, and a MenuAdapter filled from getMenuItems with
 * itemClickListener attached. The model, view and presenter hooks each return what the matching
 * create method returns, which is null in every case.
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
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.MyFragmentListBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import com.gavin.com.library.listener.GroupListener;
import unnamed.MvpView;

@Route(path = "/ui/activity/PromotionToolActivity")
public class PromotionToolActivity extends BaseActivity implements BlankView {
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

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
    public int getLayoutId() {
        return R.layout.activity_promotion_tool;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Which rows start a sticky group is decided by dividerFilter, not here.
        recyclerView.addItemDecoration(AppUtils.stickyDecoration(dividerFilter));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 45));
        MenuAdapter adapter = new MenuAdapter(getMenuItems());
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    GroupListener dividerFilter = new GroupListener() {
        @Override
        public String getGroupName(int position) {
            // Position 3 yields "3" and position 4 yields "4" through string concatenation; any
            // other position, including 0 and 1, returns null.
            return position == 3 || position == 4 ? position + "" : null;
        }
    };
    /**
     * A raw BaseQuickAdapter, so items arrive as Object. convert casts each one to
     * MyFragmentListBean, so the list must hold only that type or binding throws
     * ClassCastException.
     */
    class MenuAdapter extends BaseQuickAdapter {
        /**
         * Sets the title on the view with id text and the drawable on the view with id iv; both
         * calls chain on the same holder because setText returns it.
         */
        protected void fillItem(BaseViewHolder helper, MyFragmentListBean item) {
            helper.setText(R.id.text, item.getTitle()).setImageResource(R.id.iv, item.getImageId());
        }

        public MenuAdapter(List<MyFragmentListBean> data) {
            // Every row inflates item_my_fragment, and the passed list is handed to the base
            // adapter as its data.
            super(R.layout.item_my_fragment, data);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            fillItem(helper, (MyFragmentListBean) item);
        }
    }
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        }
    };
    /**
     * Builds a fresh list on each call with two entries in display order, each pairing a drawable
     * id with its title.
     */
    List<MyFragmentListBean> getMenuItems(){
        List<MyFragmentListBean> data = new ArrayList<>();
        data.add(new MyFragmentListBean(R.drawable.icon_marketing,"营销海报"));
        data.add(new MyFragmentListBean(R.drawable.icon_brand,"品牌海报"));
        return data;
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public void onCustomAction(View view, int groupId, String pageTitle) {

    }

    @Override
    public void handleMessageEvent(MessageEvent messageEvent) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
    }

    @Override
    public String getTitleText() {
        return "推广工具";
    }

    public BlankApi createModel(){
        return null;
    }

    public BlankPresenter createPresenter(){
        return null;
    }

    public BlankView createView(){
        return null;
    }
}
