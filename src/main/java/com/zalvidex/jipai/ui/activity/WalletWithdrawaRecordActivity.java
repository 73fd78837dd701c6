/*
 * Shows the user's withdrawal records as a paged pull-to-refresh list and opens a detail screen
 * when a row is tapped. initView makes the first request, and the presenter answers through
 * showWalletInfos. That callback appends the page to walletInfos, turns load-more on only after a
 * full page of 15, and builds the adapter on the first answer. Refresh clears the list and asks
 * again for page 1. Load-more works out the next page from how many records are already held. The
 * adapter, the click handler and the paging maths all read the same walletInfos list.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.WalletInfoBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.CashRecordServiceImpl;
import unnamed.DateFormats;
import unnamed.CashRecordApi;
import unnamed.ModelFactory;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.CashRecordPresenter;
import unnamed.MvpView;
import unnamed.WalletInfoView;

public class WalletWithdrawaRecordActivity extends BaseActivity implements WalletInfoView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * One-based page number sent by the next loadData call. onRefresh resets it to 1 and
     * onLoadMore recomputes it.
     */
    int pageNum = 1;
    /**
     * Holds every page loaded since the last refresh. The adapter is built over this same list, so
     * appending or clearing here changes the rows once the adapter is notified.
     */
    List<WalletInfoBean> walletInfos = new ArrayList<>();
    WalletRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_withdrawa_record;
    }

    @Override
    public void initView() {
        loadData();//刷新数据
    }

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
        // loadData casts the presenter to CashRecordPresenter, so this must keep returning that type.
        return createPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        // Load-more stays off until showWalletInfos receives a full page.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 0, 0));//分割线
    }

    public CashRecordApi createModel() {
        return new CashRecordServiceImpl();
    }

    public CashRecordPresenter createPresenter() {
        return new CashRecordPresenter();
    }

    public WalletInfoView createView() {
        return this;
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

    @Override
    public void showLoading() {
        // Rather than showing a spinner, this hands the refresh layout to the base class's
        // finishRefresh.
        finishRefresh(refreshLayout);
    }

    @Override
    public void showWalletInfos(List<WalletInfoBean> infos) {

        // Appends instead of replacing, because onRefresh has already emptied the list before page
        // 1 is requested.
        walletInfos.addAll(infos);

        // A full page of 15 suggests more may follow. For example, 15 rows turn load-more on and 7
        // rows turn it off. If the last page holds exactly 15, one more request comes back empty
        // and then turns it off.
        refreshLayout.setEnableLoadMore(infos.size() == 15);

        // The adapter is created only once, with its empty view and click listener. Because it
        // wraps walletInfos, later pages need only a notify.
        if (adapter == null) {
            adapter = new WalletRecordAdapter(walletInfos);
            adapter.setEmptyView(AppUtils.createNoDataView(this, R.drawable.wallet_withdrawa_no_data));
            adapter.setOnItemClickListener(itemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Derives the page from the rows already held. With 30 rows, 30 / 15 + 1 = 3. Short pages
        // never reach this line, because they switch load-more off.
        pageNum = walletInfos.size() / 15 + 1;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the rows and redraws before the reload, so stale rows are not shown while the
        // request for page 1 is pending.
        walletInfos.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        pageNum = 1;
        loadData();
    }

    void loadData() {
        if (!isDetached()) {
            ((CashRecordPresenter) presenter).loadPage(this, pageNum);
        }
    }

    /**
     * Binds each record into an item_wallet row: type, formatted time, status text and colour, and
     * amount.
     */
    class WalletRecordAdapter extends BaseQuickAdapter<WalletInfoBean, BaseViewHolder> {

        public WalletRecordAdapter(@Nullable List<WalletInfoBean> data) {
            super(R.layout.item_wallet, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, WalletInfoBean item) {
            helper.setText(R.id.tv_type, item.getCashModeName())
                    .setText(R.id.tv_date, DateFormats.formatTimestamp(item.getCreateTime()))
                    .setText(R.id.tv_statu, item.getCashStatusName())
                    .setTextColor(R.id.tv_statu, item.getStatuColor(WalletWithdrawaRecordActivity.this));

            TextView tv_amt = helper.getView(R.id.tv_amt);
            double amt = AppUtils.parseDouble(item.getCashAmt());
            // Non-negative amounts are prefixed with the yuan sign. Negative amounts are formatted
            // without it, so "-5" shows only formatMoney's output.
            if (amt >= 0) {
                tv_amt.setText("￥" + AppUtils.formatMoney(amt));
            } else {
                tv_amt.setText(AppUtils.formatMoney(amt));
            }
        }

    }


    @Override
    public String getTitleText() {
        return "提现明细";
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position indexes walletInfos directly, because the adapter displays that same
            // list.
            WalletInfoBean item = walletInfos.get(position);

            Bundle bundle = new Bundle();
            // WalletWithdrawaRecordDetailActivity reads the record back under the key "bean", so
            // both sides must use the same key.
            bundle.putSerializable("bean", item);
            gotoActivityWithBundle(WalletWithdrawaRecordDetailActivity.class, bundle);
        }
    };

}
