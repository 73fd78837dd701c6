/*
 * Shows a paged list of report rows for the current user's agent id, fifteen rows per page, with
 * pull-to-refresh and load-more. requestReportPage sends the current page to the presenter.
 * Results come back through showAgentReports and are appended to the shared reports list that the
 * adapter displays. Refresh clears that list and starts again from page 1, while load-more derives
 * the next page number from how many rows are already held. An onNetFail event ends the refresh
 * indicator.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.adapter.AgentReportAdapter;
import com.zalvidex.jipai.ui.bean.AgentReportBean;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgentReportPresenter;
import unnamed.AgentReportApi;
import unnamed.AgentReportView;
import unnamed.AgentReportListApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AgentReportActivity extends BaseActivity implements AgentReportView, OnLoadMoreListener, OnRefreshListener {
    /**
     * One-based page number sent with the next request. onRefresh and onLoadMore overwrite it
     * before each request.
     */
    private int page = 1;
    private static final int pageSize = 15;
    /**
     * Backing list handed to the adapter by reference, so later additions and clears appear after
     * notifyDataSetChanged.
     */
    List<AgentReportBean> reports = new ArrayList<>();
    AgentReportAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    @Override
    public String getTitleText() {
        // The title is the "title" extra followed by a fixed suffix.
        return getIntent().getExtras().getString("title") + "的报表";
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        // Only the onNetFail key is handled. It stops the refresh indicator so the layout does not
        // stay in the loading state.
        if ("onNetFail".equals(event.getKey())) {
            finishRefresh(refreshLayout);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Load-more stays off until a full page has arrived.
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 15, 15));
    }

    @Override
    public void initView() {
        requestReportPage();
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
    public void showError(String message) {
        super.showError(message);
        showToast(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_report;
    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void onCustomAction(View v, int action, String msg) {
    }

    @Override
    public AgentReportApi getModel() {
        return new AgentReportApi();
    }

    @Override
    public AgentReportView getMvpView() {
        return this;
    }

    @Override
    public AgentReportPresenter getPresenter() {
        return new AgentReportPresenter();
    }

    @Override
    public void showAgentReports(List<AgentReportBean> entities) {
        reports.addAll(entities);
        // A page of exactly pageSize rows means more may follow, so load-more is enabled. A
        // shorter page, for example 9 rows, disables it.
        refreshLayout.setEnableLoadMore(entities.size() == pageSize);
        // The adapter is created on the first result and reused after that, with the shared list
        // simply growing.
        if (adapter == null) {
            adapter = new AgentReportAdapter(reports);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    // next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With 30 rows held, 30 / 15 + 1 = 3, so the third page is requested.
        page = reports.size() / pageSize + 1;
        requestReportPage();
    }

    // reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing first keeps the new first page from being appended after the old rows, which
        // would duplicate them.
        reports.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 1;
        requestReportPage();
    }

    /**
     * Sends page and pageSize with the user's agent id through the presenter field held by the
     * base class.
     */
    void requestReportPage() {
        // No request is made when there is no presenter.
        if (!isDetached()) {
            ((AgentReportPresenter) presenter).loadAgentPage(this, User.getInstance().agentId, page, pageSize);
        }
    }
}
