/*
 * Lists the subordinate agents under one parent id, page by page, through
 * SubordinateAgentPresenter, with pull-to-refresh, load-more and a report button on each row.
 * loadData reads parentId, sets up the refresh layout and list, and asks for the first page. The
 * presenter answers through showSubordinates, which appends rows and creates the adapter on the
 * first answer. It also answers through refresh, which ends the refresh or load animation. The
 * adapter, the sticky decoration and the report listener all read the one agents list, which the
 * shown code only appends to or clears. Load-more stays on only while the last answer held a full
 * page of 15.
 */
package com.zalvidex.jipai.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.com.library.StickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;
import com.zalvidex.jipai.ui.activity.AgentReportActivity;
import com.zalvidex.jipai.ui.bean.SubordinateAgentBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgentRelationRequest;
import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.SubordinateAgentApi;
import unnamed.ModelFactory;
import unnamed.SubordinateAgentPresenter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.gavin.com.library.listener.GroupListener;
import unnamed.SubordinateAgentView;
import unnamed.MvpView;

/**
 * 下级代理管理
 */

public class SubordinateAgentListFragment extends BaseFragment implements SubordinateAgentView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Stays null until the first answer arrives; the null checks in onRefresh and showSubordinates
     * depend on this.
     */
    SubordinateAgentAdapter adapter;

    List<SubordinateAgentBean> agents = new ArrayList<>();

    /**
     * Starts empty; newInstance sets it, and loadData can replace it from the arguments.
     */
    String parentId = "";
    /**
     * Pages start at 1. Refresh resets the index to 1, and load-more sets it to the page after the
     * rows already loaded before the request.
     */
    int pageIndex = 1;
    /**
     * Groups rows by the agent name at each position, and returns null for positions outside
     * agents. The group text uses the same colour as its background, so the 10dp band carries no
     * readable label.
     */
    StickyDecoration stickyDecoration = StickyDecoration.Builder.init(new GroupListener() {
        @Override
        public String getGroupName(int position) {
            if (agents.size() > position && position > -1)
                return agents.get(position).getName();
            return null;
        }
    }).setGroupBackground(Color.parseColor("#F1F0F1")).setGroupHeight(DensityUtils.dp2px(10.0F)).setGroupTextColor(Color.parseColor("#F1F0F1")).setGroupTextSize(DensityUtils.dp2px(15.0F)).setTextSideMargin(DensityUtils.dp2px(15.0F)).build();

    /**
     * 初始化Presenter
     */
    @Override
    public BasePresenter getPresenter() {
        return createAgentPresenter();
    }

    @Override
    public ModelFactory getModel() {
        return createAgentModel();
    }

    @Override
    public MvpView getMvpView() {
        return getAgentView();
    }

    public SubordinateAgentApi createAgentModel() {
        return new AgentRelationRequest();
    }

    public SubordinateAgentPresenter createAgentPresenter() {
        return new SubordinateAgentPresenter();
    }

    public SubordinateAgentView getAgentView() {
        return this;
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showNetError() {
        postNetFailEvent();
    }

    @Override
    public void refresh() {
        // Called by the presenter after a request, whether it was a refresh or a load-more; this
        // ends both animations.
        finishRefreshAndLoad(refreshLayout);
    }

    /**
     * parentId is held in a field and also in the fragment arguments.
     */
    public static SubordinateAgentListFragment newInstance(String parentId) {
        SubordinateAgentListFragment fragment = new SubordinateAgentListFragment();
        fragment.parentId = parentId;
        Bundle args = new Bundle();
        args.putString("parentId", parentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recyclerview;
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);
    }

    @Override
    public void loadData(View v, Bundle savedInstanceState) {
        // The two-argument getString falls back to the current value when the key is missing or
        // maps to null. For example, newInstance(null) stores null, and parentId then stays the
        // empty string.
        if (getArguments() != null)
            parentId = getArguments().getString("parentId", parentId);
        setupRefreshAndList(v);
        loadAgents();
    }

    void setupRefreshAndList(View v) {
        // Load-more is off until showSubordinates sees a full first page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(stickyDecoration);
    }

    void loadAgents() {
        // Without a presenter no request is made, and the refresh animation is never ended from
        // here.
        if (!isPresenterNull())
            ((SubordinateAgentPresenter) presenter).getSubordinateAgents(getActivity(), pageIndex, parentId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is emptied and redrawn before the request, so old rows are not shown while page
        // 1 loads. The existing adapter keeps working because it wraps this same list.
        pageIndex = 1;
        agents.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadAgents();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page comes from the rows already held, at 15 per page: for example, 30 rows
        // give 30 / 15 + 1 = 3.
        pageIndex = agents.size() / 15 + 1;
        loadAgents();
    }

    @Override
    public void showSubordinates(List<SubordinateAgentBean> subordinateAgentBeans) {
        // Exactly 15 rows turns load-more on, and any other count turns it off. After a last page
        // of exactly 15, one more request runs, and its shorter answer disables load-more.
        refreshLayout.setEnableLoadMore(subordinateAgentBeans.size() == 15);
        agents.addAll(subordinateAgentBeans);
        if (adapter == null) {
            // The adapter wraps agents itself, not a copy, so later appends only need
            // notifyDataSetChanged.
            adapter = new SubordinateAgentAdapter(agents);
            // Registering btn_report is what lets itemChildClickListener receive taps on that
            // button.
            adapter.addChildClickViewIds(R.id.btn_report);
            adapter.setOnItemChildClickListener(itemChildClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.btn_report) {
                // The position indexes agents directly; this adapter has no header views added, so
                // positions match the list.
                SubordinateAgentBean bean = agents.get(position);
                Bundle bundle = new Bundle();
                // Only the agent's name is passed on, as the title of the report screen.
                bundle.putString("title", bean.getName());
                navigateTo(AgentReportActivity.class, bundle);
            }
        }
    };

    class SubordinateAgentAdapter extends BaseQuickAdapter<SubordinateAgentBean, BaseViewHolder> {
        public SubordinateAgentAdapter(List<SubordinateAgentBean> data) {
            super(R.layout.item_subordinate_agent, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SubordinateAgentBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, SubordinateAgentBean bean) {
            // The enabled flag picks both the status label and its green or red background, so the
            // two always agree.
            helper.setText(R.id.tv_name, bean.getName())
                    .setText(R.id.tv_level, bean.getLevel())
                    .setText(R.id.tv_enabled, bean.isEnabled() ? "开启" : "禁用")
                    .setText(R.id.tv_merchant_num, "会员数: " + bean.getMerchantNum())
                    .setText(R.id.tv_all_amt, "累计收益: " + bean.getAllAmt())
                    .setText(R.id.tv_date, "开户时间:" + bean.getDate())
                    .setBackgroundResource(R.id.tv_enabled, bean.isEnabled() ? R.drawable.bg_agent_report_enabled_green : R.drawable.bg_agent_report_enabled_red);
        }
    }
}
