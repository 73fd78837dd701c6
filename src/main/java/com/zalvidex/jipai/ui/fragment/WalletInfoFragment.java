/*
 * Shows a paged list of income and expenditure records for one wallet type and query value, loaded
 * through WalletIncomePresenter. newInstance stores both values in fields and arguments. initViews
 * binds the views and restores the values, and loadData sets up the list and requests page 1. The
 * presenter replies through showIncomeExpenditures, which appends to records, and through refresh,
 * which stops the animations. An error steps the page index back. A refresh gesture and a
 * "refresh_wallet" message event both clear records and reload from page 1.
 */
package com.zalvidex.jipai.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.WallerIncomeExpenditureBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountListRequest;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.AccountListApi;
import unnamed.ModelFactory;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.WalletIncomePresenter;
import unnamed.MvpView;
import unnamed.WalletIncomeView;

public class WalletInfoFragment extends BaseFragment implements WalletIncomeView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    WalletRecordAdapter adapter;

    /**
     * While this is empty, loadRecords sends no request.
     */
    String walletType = "";
    String queryParam = "";
    /**
     * The page of the latest request. Load-more raises it, a refresh or a "refresh_wallet" event
     * resets it to 1, and an error lowers it, but never below 1.
     */
    int pageIndex = 1;
    /**
     * The adapter wraps this list directly, so the shown code only clears it or appends to it.
     */
    List<WallerIncomeExpenditureBean> records = new ArrayList<>();

    /**
     * 初始化Presenter
     */
    @Override
    public BasePresenter getPresenter() {
        return createWalletPresenter();
    }

    @Override
    public ModelFactory getModel() {
        return createWalletModel();
    }

    @Override
    public MvpView getMvpView() {
        return getWalletView();
    }

    public AccountListApi createWalletModel() {
        return new AccountListRequest();
    }

    public WalletIncomePresenter createWalletPresenter() {
        return new WalletIncomePresenter();
    }

    public WalletIncomeView getWalletView() {
        return this;
    }

    @Override
    public void showIncomeExpenditures(List<WallerIncomeExpenditureBean> Beans) {
        records.addAll(Beans);
        // Load-more turns on only when exactly 15 records came back, which is taken as a full
        // page.
        refreshLayout.setEnableLoadMore(Beans.size() == 15);
        if (adapter == null) {
            adapter = new WalletRecordAdapter(records);
            // The adapter shows this no-data view whenever records is empty, for example after a
            // first answer with no rows.
            adapter.setEmptyView(AppUtils.createNoDataView(getActivity(), R.drawable.income_expenditure_no_data));
            recyclerView.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        finishRefreshAndLoad(refreshLayout);
    }

    @Override
    public void showError(String msg) {
        // Steps back so the next load-more asks for the failed page again: if a request for page 3
        // fails, pageIndex returns to 2, and the next load-more asks for page 3.
        if (pageIndex > 1)
            pageIndex--;
        showToast(msg);
    }

    @Override
    public void showNetError() {
        if (pageIndex > 1)
            pageIndex--;
        postNetFailEvent();
    }

    public static WalletInfoFragment newInstance(String walletType, String queryParam) {
        WalletInfoFragment fragment = new WalletInfoFragment();
        fragment.walletType = walletType;
        fragment.queryParam = queryParam;
        Bundle args = new Bundle();
        args.putString("walletType", walletType);
        args.putString("queryParam", queryParam);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_info;
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);
        Bundle args = getArguments();
        // The stored values are overwritten only when the arguments hold walletType; otherwise the
        // values from the fields are kept.
        if (args != null && args.containsKey("walletType")) {
            walletType = args.getString("walletType");
            queryParam = args.getString("queryParam");
        }
    }

    @Override
    public void loadData(View v, Bundle savedInstanceState) {
        setupRefreshAndList();
        loadRecords();
    }

    void setupRefreshAndList() {
        // Load-more stays off until a full page has arrived.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, 0));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears and redraws before the request, so stale rows are not shown during the reload.
        records.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        pageIndex = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        loadRecords();
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        // A network failure arrives as an event, and this stops the refresh and load animations.
        if ("onNetFail".equals(event.getKey()))
            finishRefreshAndLoad(refreshLayout);
        // Clears the list, redraws it and reloads from page 1, in the same way as onRefresh.
        if ("refresh_wallet".equals(event.getKey())) {
            records.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            pageIndex = 1;
            loadRecords();
        }
    }

    void loadRecords() {
        // A request needs both a presenter and a wallet type; if either is missing, nothing is
        // requested.
        if (!isPresenterNull() && !AppUtils.isEmptyOrNull(walletType))
            ((WalletIncomePresenter) presenter).getIncomeExpenditures(getActivity(), pageIndex, walletType, queryParam);
    }

    class WalletRecordAdapter extends BaseQuickAdapter<WallerIncomeExpenditureBean, BaseViewHolder> {
        public WalletRecordAdapter(List<WallerIncomeExpenditureBean> data) {
            super(R.layout.item_wallet_incom_expenditure, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WallerIncomeExpenditureBean item) {
            bindItem(helper, item);
        }

        /**
         * Each row shows the record's type, time and amount as text, as returned by the bean.
         */
        protected void bindItem(BaseViewHolder helper, WallerIncomeExpenditureBean bean) {
            helper.setText(R.id.tv_name, bean.getType())
                    .setText(R.id.tv_time, bean.getTime())
                    .setText(R.id.tv_amt, bean.getAmt());
        }
    }
}
