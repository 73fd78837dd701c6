/*
 * Shows the user's points balance and a pull-to-refresh, paginated points history. initView asks
 * the presenter for the account info, whose balance comes back through showJsonResult, and then
 * asks for page 1. Each page arrives in showIntegrals and is appended to the integrals list, which
 * the adapter shares. Refresh clears that list and restarts at page 1. Load-more derives the next
 * page from the list size and is enabled only after a full page of 15 rows. A network-failure
 * event stops the refresh indicator.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.IntegralBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AccountLogRequest;
import unnamed.AppUtils;
import unnamed.IntegralApi;
import unnamed.IntegralView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.IntegralPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StatusBarHelper;

@Route(path = "/ui/activity/IntegralActivity")
public class IntegralActivity extends BaseActivity implements IntegralView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    /**
     * Null until the first page arrives. The adapter holds the integrals list itself, so rows
     * change only when that list is mutated and notify is called.
     */
    IntegralAdapter adapter;
    List<IntegralBean> integrals=new ArrayList<>();
    /**
     * One-based page number sent with the next request; reset by refresh and recomputed by
     * load-more.
     */
    int page=1;
    @Override
    public IntegralPresenter getPresenter() {
        return new IntegralPresenter();
    }

    @Override
    public IntegralView getMvpView() {
        return this;
    }

    @Override
    public void showError(String msg) {
        // Runs the base error handling first, then also shows the message as a toast.
        super.showError(msg);
        showToast(msg);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showLoading() {
        finishRefresh(refreshLayout);
    }

    @Override
    public void showIntegrals(List<IntegralBean> integrals) {
        // a full page (15 items) means more may follow
        refreshLayout.setEnableLoadMore(integrals.size() == 15);
        // Pages are appended, not replaced, so load-more results accumulate; only onRefresh
        // empties the list.
        this.integrals.addAll(integrals);
        // The first delivered page creates the adapter and attaches the header. Later pages only
        // notify, so the header is added exactly once.
        if(adapter==null){
            adapter=new IntegralAdapter(this.integrals);
            adapter.addHeaderView(createHeaderView());
            recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showJsonResult(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optString yields an empty string when the key is absent; a null object leaves the
            // balance text unchanged.
            String integralAmt = jsonObject.optString("integralAmt");
            tvIntegral.setText(AppUtils.formatNumber(AppUtils.parseDouble(integralAmt), "0"));
        }
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        // Only the "onNetFail" key is handled; every other event is ignored here.
        if ("onNetFail".equals(event.getKey())) {
            finishRefresh(refreshLayout);
        }
    }


    @Override
    public void onClickView(View view) {
        view.getId();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        titleBar.setBackgroundColor(AppUtils.getContextColor(this, R.color.btn_hight_color));
        // Both text views route their clicks to this activity's onClickView.
        findViewById(R.id.tv_turntable).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);

        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Kept off until showIntegrals receives a full page, so an empty or short first page never
        // offers load-more.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    View createHeaderView() {
        // Inflated without a parent; the adapter places it as its header row.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_adapter_header, null);
        TextView textView= (TextView) view.findViewById(R.id.text);
        textView.setText("积分明细");
        return view;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // The status bar gets light text, a background alpha of 0 and the same color as the title
        // bar.
        StatusBarHelper.with(this)
                .lightFont()
                .setBackgroundAlpha(0)
                .setColor(AppUtils.getContextColor(this, R.color.btn_hight_color));
    }

    @Override
    public void initView() {
        // The account info request comes first, then page 1 of the history through loadData().
        if(!isDetached()){
            ((IntegralPresenter) presenter).loadAccountInfo((Context) this);
        }
        loadData();
    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and the adapter notified before the request, so old rows disappear
        // immediately. The account balance is not requested again on refresh.
        integrals.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page=1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is set before the request to the page after the rows already loaded. For example,
        // after page 1 it requests page 2.
        page = integrals.size() / 15 + 1;
        loadData();
    }

    void loadData(){
        if(!isDetached()){
            ((IntegralPresenter) presenter).loadPage(this,page);
        }
    }

    @Override
    public IntegralApi getModel() {
        return new AccountLogRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public String getTitleText() {
        return "积分";
    }

    @Override
    public int getTitleTextColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldShowBottomLine() {
        return false;
    }


    /**
     * Binds each history entry to an item_integral row; convert delegates to bindItem.
     */
    class IntegralAdapter extends BaseQuickAdapter<IntegralBean, BaseViewHolder> {

        public IntegralAdapter(List<IntegralBean> data) {
            super(R.layout.item_integral, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IntegralBean item) {
            bindItem(helper, item);
        }


        protected void bindItem(BaseViewHolder holder, IntegralBean integralBean) {
            // Fills the type, time and points text views of one row from the entry.
            holder.setText(R.id.tv_type, integralBean.getType())
                    .setText(R.id.tv_date, integralBean.getTime())
                    .setText(R.id.tv_amt, integralBean.getIntegral());
        }
    }
}
