/*
 * Shows an earnings screen for the "businessId" launch extra: total and frozen balances above a
 * paged, pull-to-refresh list of profit entries. initView starts a thread pool and runs the first
 * page request and the summary request on it. The presenter answers through showProfits, which
 * appends to profitList, and through showJsonResult, which reads allBalance and frozBalance into
 * the two balance views. Refresh restarts at page 1 and load-more works out the next page from the
 * rows held. An empty list shows a view whose button calls shareDefault, and onDestroy shuts the
 * pool down.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.ProfitBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ProfitPresenter;
import unnamed.ProfitModel;
import unnamed.ProfitView;
import unnamed.ThreadConstants;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ProfitActivity extends BaseActivity implements ProfitView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tv_all_amt)
    TextView tvAllAmt;
    @BindView(R.id.tv_frozen)
    TextView tvFrozen;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page for the next list request; reset to 1 on refresh and recomputed on load-more.
     */
    int pageNo = 1;

    /**
     * Shared by reference with ProfitAdapter and changed in place, so notifying the adapter is
     * enough to show changes.
     */
    List<ProfitBean> profitList = new ArrayList<>();
    ProfitAdapter profitAdapter;


    @Override
    public ProfitModel getModel() {
        return new ProfitModel();
    }

    @Override
    public ProfitView getMvpView() {
        return this;
    }

    @Override
    public ProfitPresenter getPresenter() {
        return new ProfitPresenter();
    }

    /**
     * Created in initView, so it is null before then, which is why onDestroy checks it.
     */
    ThreadPoolExecutor executor;

    @Override
    public void onDestroy() {
        if (executor != null) {
            // shutdown accepts no new tasks but lets a running or queued task finish.
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Load-more stays off until showProfits receives a full page of 15 rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 0));
    }

    @Override
    public void initView() {
        // The queue holds up to 128 waiting tasks, and threads beyond the core size end after 1
        // idle second; only one task is submitted here.
        executor = new ThreadPoolExecutor(ThreadConstants.CORE_POOL_SIZE,
                ThreadConstants.MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(128));
        // Both requests run in sequence on one worker thread: first the list page, then the
        // summary.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                loadProfits();
                loadProfitSummary();
            }
        };
        executor.execute(task);
    }

    String getBusinessId() {
        // getExtras() is not null-checked, so the activity expects launch extras; the id is passed
        // through AppUtils.emptyIfNull before use.
        return AppUtils.emptyIfNull(getIntent().getExtras().getString("businessId"));
    }

    void loadProfitSummary() {
        if (!isDetached()) {
            ((ProfitPresenter) presenter).requestProfit(this, getBusinessId());
        }
    }

    void loadProfits() {
        if (!isDetached()) {
            ((ProfitPresenter) presenter).requestProfitPage(this, getBusinessId(), pageNo);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profit;
    }

    @Override
    public String getTitleText() {
        // The title comes from the "title" extra, which createEmptyView also puts into its
        // message.
        return getIntent().getExtras().getString("title");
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
        finishRefresh(refreshLayout);
    }

    @Override
    public void showJsonResult(JSONObject result) {
        // A null result is ignored and the balance views keep their text.
        if (result == null) {
            return;
        }
        String allBalance = result.optString("allBalance");
        String frozBalance = result.optString("frozBalance");
        // Values are read with optString, so a missing key does not throw; each is formatted by
        // AppUtils.formatCents.
        tvAllAmt.setText(AppUtils.formatCents(allBalance));
        tvFrozen.setText(AppUtils.formatCents(frozBalance));
    }

    @Override
    public void showProfits(List<ProfitBean> news) {
        // a full page of 15 means more may follow
        refreshLayout.setEnableLoadMore(news.size() == 15);
        // Unlike the order list, rows stay in arrival order with no sort.
        profitList.addAll(news);
        if (profitAdapter == null) {
            profitAdapter = new ProfitAdapter(profitList);
            // The empty view is attached only when the adapter is first created, and the adapter
            // shows it while profitList is empty.
            profitAdapter.setEmptyView(createEmptyView());
            recyclerView.setAdapter(profitAdapter);
        } else {
            profitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears and notifies before resetting pageNo and requesting page 1; unlike initView, this
        // runs on the calling thread and does not request the summary again.
        profitList.clear();
        if (profitAdapter != null) {
            profitAdapter.notifyDataSetChanged();
        }
        pageNo = 1;
        loadProfits();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is set before the request to the page after the rows already loaded.
        pageNo = profitList.size() / 15 + 1;
        // Worked example: with 45 rows held, pageNo was set to 45 / 15 + 1 = 4 just before this
        // request.
        loadProfits();
    }


    /**
     * Binds each ProfitBean's name, amount, date and type to the item_profit row views.
     */
    class ProfitAdapter extends BaseQuickAdapter<ProfitBean, BaseViewHolder> {
        public ProfitAdapter(List<ProfitBean> data) {
            super(R.layout.item_profit, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProfitBean item) {
            holder.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_amt, item.getAmt())
                    .setText(R.id.tv_date, item.getDate())
                    .setText(R.id.tv_type, item.getType());
        }
    }

    View createEmptyView() {
        // The message is built by placing the "title" extra inside a fixed phrase.
        String title = getIntent().getExtras().getString("title");
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_profit_no_data, null);
        ((TextView) emptyView.findViewById(R.id.tv)).setText("还没" + title + "收益");
        View btn = emptyView.findViewById(R.id.btn);
        btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button hands off to the base class's shareDefault.
                        shareDefault();
                    }
                }
        );
        return emptyView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed on to UMShareAPI after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
