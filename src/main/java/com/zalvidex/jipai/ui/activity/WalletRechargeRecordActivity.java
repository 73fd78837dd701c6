/*
 * Lists recharge records for the account type passed in the launch intent, fifteen per page, with
 * pull-to-refresh and load-more. loadRecords reads that type and asks the presenter for page
 * pageIndex. Results arrive in showRechargeRecords, which appends them to recordList, builds the
 * adapter on the first result, and enables load-more only after a full page. onRefresh resets the
 * list and the page to 1; onLoadMore works out the next page from how many records are held.
 * Tapping a record opens its detail screen, with the record passed as a serializable extra.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.zalvidex.jipai.ui.bean.WalletRechargeRecordBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.RechargeRecordPresenter;
import unnamed.ModelFactory;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.RechargeRecordApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.MvpView;
import unnamed.WalletRechargeRecordRequest;
import unnamed.WalletRechargeRecordView;

public class WalletRechargeRecordActivity extends BaseActivity implements WalletRechargeRecordView, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    public static final String TYPE_CODE_FIRST = "1";
    public static final String TYPE_CODE_SECOND = "3";
    /**
     * Extra key written by start and read back in loadRecords.
     */
    private static final String ACCOUNT_TYPE_KEY = "accountType";
    WalletRechargeRecordAdapter adapter;
    /**
     * The 1-based page number sent with each request.
     */
    int pageIndex = 1;

    /**
     * Holds every page loaded so far and serves as the adapter's data list.
     */
    List<WalletRechargeRecordBean> recordList = new ArrayList<>();


    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // The position indexes recordList directly, because it is the adapter's list.
            WalletRechargeRecordBean record = recordList.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", record);
            gotoActivityWithBundle(WalletRechargeRecordDetailActivity.class, bundle);

        }
    };


    @Override
    public int getLayoutId() {
        // Shares the withdraw-record layout, which must contain the refreshLayout and recycleview
        // ids that the binding requires.
        return R.layout.activity_wallet_withdrawa_record;
    }

    @Override
    public String getTitleText() {
        return "充值记录";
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
        return createPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);

        // Load-more stays off until a full page arrives.
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 0, 0));

    }



    @Override
    public void initView() {
        loadRecords();
    }

    public RechargeRecordApi createModel() {
        return new WalletRechargeRecordRequest();
    }

    public RechargeRecordPresenter createPresenter() {
        return new RechargeRecordPresenter();
    }


    public WalletRechargeRecordView createView() {
        return this;
    }

    @Override
    public void showLoading() {

        // Here showLoading ends the refresh indicator instead of showing a spinner.
        finishRefresh(refreshLayout);
    }

    @Override
    public void showRechargeRecords(List<WalletRechargeRecordBean> records) {
        // New records are appended, not swapped in; onRefresh empties the list first.
        recordList.addAll(records);
        // A full page of 15 means more records may follow
        refreshLayout.setEnableLoadMore(records.size() == 15);
        // The adapter, its empty view and its click listener are set up once, on the first result
        // even if it is empty; later pages only notify it.
        if (adapter == null) {
            adapter = new WalletRechargeRecordAdapter(recordList);
            adapter.setEmptyView(AppUtils.createNoDataView(this, R.drawable.wallet_recharge_no_data));
            adapter.setOnItemClickListener(itemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showNetError() {
        super.postNetFail();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and the adapter notified before the request, so old rows disappear
        // while page 1 loads.
        recordList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        pageIndex = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Relies on every earlier page being full, which holds because load-more is enabled only
        // after a full page. For example, 30 held records give 30/15 + 1 = page 3.
        pageIndex = recordList.size() / 15 + 1;
        loadRecords();
    }


    void loadRecords() {

        // The launch intent must carry extras, as start provides, because getExtras is read
        // without a null check.
        Bundle bundle = getIntent().getExtras();
        String accountType = bundle.getString(ACCOUNT_TYPE_KEY);

        if (isDetached()) {
            return;
        }
        ((RechargeRecordPresenter) presenter).loadRechargeRecords(this, accountType, pageIndex);
    }

    /**
     * Stores the account type under the key that loadRecords reads, then launches the screen.
     */
    public static void start(Context context, String accountType) {
        Bundle bundle = new Bundle();
        bundle.putString(ACCOUNT_TYPE_KEY, accountType);
        Intent intent = new Intent(context, WalletRechargeRecordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    class WalletRechargeRecordAdapter extends BaseQuickAdapter<WalletRechargeRecordBean, BaseViewHolder> {


        public WalletRechargeRecordAdapter(@Nullable List<WalletRechargeRecordBean> data) {
            super(R.layout.item_wallet, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WalletRechargeRecordBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, WalletRechargeRecordBean record) {

            // The order id goes in tv_type and the time in tv_date. tv_amt shows the status and
            // takes the status colour, while tv_statu shows the amount.
            holder.setText(R.id.tv_type, "订单号:" + record.getOrderId())
                    .setText(R.id.tv_date, record.getTime())
                    .setText(R.id.tv_amt, record.getStatu())
                    .setText(R.id.tv_statu, record.getAmt())
                    .setTextColor(R.id.tv_amt,record.getStatuColor());
        }
    }


}
