/*
 * Shows a paged, pull-to-refresh list of orders under sticky section headers, and opens an order's
 * detail screen when a row is tapped. initView asks the presenter for page pageNo, and the
 * presenter answers through showOrders. showOrders appends the rows to the shared orders list,
 * re-sorts it with OrderTimeComparator, and then creates or refreshes the adapter. Refresh clears
 * orders and restarts at page 1, while load-more works out the next page from how many rows are
 * already held. The adapter, the click listener and the sticky header callback all read the same
 * orders list, so they agree on positions after each sort.
 */
package com.zalvidex.jipai.ui.activity;

import android.graphics.Color;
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
import com.gavin.com.library.StickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.OrderBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.PosOrderListApi;
import unnamed.PosOrderListModel;
import unnamed.OrderListView;
import unnamed.OrderTimeComparator;
import unnamed.PosOrderPresenter;
import com.gavin.com.library.listener.GroupListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/ui/activity/OrderActivity")
public class OrderActivity extends BaseActivity implements OrderListView, OnRefreshListener, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    /**
     * Backing list handed by reference to OrderAdapter; it is changed in place and never replaced,
     * so notifyDataSetChanged picks up every append or clear.
     */
    List<OrderBean> orders = new ArrayList<>();
    OrderAdapter orderAdapter;
    int pageNo = 1;
    /**
     * Looks up the tapped order by adapter position in orders and passes its id under the
     * "orderId" key, which OrderInfoActivity reads from its extras.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            OrderBean order = orders.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", order.getOrderId());
            gotoActivityWithBundle(OrderInfoActivity.class, bundle);
        }
    };
    /**
     * Each row's group name is its section data; positions outside orders return null thanks to
     * the bounds check, and header sizes are converted from dp to pixels.
     */
    StickyDecoration stickyDecoration = StickyDecoration.Builder.init(new GroupListener() {
        @Override
        public String getGroupName(int position) {
            if (orders.size() > position && position > -1) {
                OrderBean orderBean = orders.get(position);
                return orderBean.getSectionData();
            }
            return null;
        }
    }).setGroupBackground(Color.parseColor("#F1F0F1"))
            .setGroupHeight(DensityUtils.dp2px(40.0F))
            .setGroupTextColor(Color.parseColor("#808792"))
            .setGroupTextSize(DensityUtils.dp2px(15.0F))
            .setTextSideMargin(DensityUtils.dp2px(15.0F))
            .build();

    @Override
    public PosOrderListApi getModel() {
        return new PosOrderListModel();
    }

    @Override
    public OrderListView getMvpView() {
        return this;
    }

    @Override
    public PosOrderPresenter getPresenter() {
        return new PosOrderPresenter();
    }

    @Override
    public void showOrders(List<OrderBean> news) {
        // a full page of 15 means more may follow
        refreshLayout.setEnableLoadMore(news.size() == 15);
        // New rows are appended and then the whole list is re-sorted, so rows from a later page
        // can land anywhere in the list, not only at the end.
        orders.addAll(news);
        OrderTimeComparator orderTimeComparator = new OrderTimeComparator();
        Collections.sort(orders, orderTimeComparator);
        // The adapter is created once, on the first response, and bound to the same orders list;
        // later responses only notify it.
        if (orderAdapter == null) {
            orderAdapter = new OrderAdapter(orders);
            orderAdapter.setOnItemClickListener(itemClickListener);
            recyclerView.setAdapter(orderAdapter);
        } else {
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        finishRefresh(refreshLayout);
    }

    @Override
    public void initView() {
        // Only starts the first request, with pageNo still at its initial 1.
        loadOrders();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Load-more starts disabled and is turned on only by showOrders after a full page of 15
        // rows.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 0));
        recyclerView.addItemDecoration(stickyDecoration);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public String getTitleText() {
        return "我的订单";
    }

    /**
     * Binds each OrderBean's name, amount, order time and transfer status to the item_order row
     * views.
     */
    class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
        public OrderAdapter(List<OrderBean> data) {
            super(R.layout.item_order, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderBean item) {
            holder.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_amt, item.getOrderAmt())
                    .setText(R.id.tv_date, item.getOrderTime())
                    .setText(R.id.tv_statu, item.getTransferStatus());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and empties the list before requesting, so the fresh first page
        // replaces the old rows instead of joining them; the adapter is notified at once so it
        // never shows removed rows.
        pageNo = 1;
        orders.clear();
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        loadOrders();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is set before the request to the page after the rows already loaded.
        pageNo = orders.size() / 15 + 1;
        // Worked example: with 30 rows held, pageNo becomes 30 / 15 + 1 = 3; a short page such as
        // 5 rows has already turned load-more off in showOrders.
        loadOrders();
    }

    void loadOrders() {
        // The request goes out only while isDetached() returns false; otherwise nothing loads and
        // the list keeps its current rows.
        if (!isDetached()) {
            ((PosOrderPresenter) presenter).requestOrders(this, pageNo);
        }
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String msg) {
        // The message goes through the base error handling first and is then also shown as a
        // toast.
        super.showError(msg);
        showToast(msg);
    }

}
