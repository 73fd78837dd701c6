/*
 * Pages through the "MESSAGE" content in a pull-to-refresh list through the presenter's
 * loadContentPage. initView sends the first request. showMessages appends each page to the shared
 * messages list, turns load-more on only after a full page of 15, and creates the adapter once
 * before notifying it on later pages. Refresh clears the list and restarts at page 1. Load-more
 * works out the next page from how many items are loaded rather than counting, so a failed request
 * leaves nothing to undo.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ContentListModel;
import unnamed.MessageView;
import unnamed.ContentListPresenter;
import unnamed.ContentListApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyMessageActivity extends BaseActivity<ContentListApi, MessageView, ContentListPresenter>
        implements MessageView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Every row loaded since the last refresh; its size also decides the next page number in
     * onLoadMore.
     */
    List<MessageBean> messages = new ArrayList<>();
    /**
     * Set to 1 by onRefresh and recomputed from messages.size() by onLoadMore before each request.
     */
    int page = 1;
    MessageAdapter messageAdapter;

    @Override
    public ContentListApi getModel() {
        return new ContentListModel();
    }

    @Override
    public ContentListPresenter getPresenter() {
        return new ContentListPresenter();
    }

    @Override
    public MessageView getMvpView() {
        return this;
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        showToast(errorMsg);
    }

    @Override
    public void onLoadFinished() {
        finishRefresh(refreshLayout);
    }

    @Override
    public void showNetError() {
        // No page rollback is needed, because onLoadMore recomputes page from the unchanged list
        // size.
        postNetFail();
    }

    @Override
    public void showMessages(List<MessageBean> list) {
        messages.addAll(list);
        // a full page of 15 means more may follow
        refreshLayout.setEnableLoadMore(list.size() == 15);
        // Built and attached only on the first response; later pages only notify the adapter.
        if (messageAdapter == null) {
            messageAdapter = new MessageAdapter(messages);
            messageAdapter.setEmptyView(AppUtils.createNoDataView(this, R.drawable.icon_message_no_data));
            recyclerView.setAdapter(messageAdapter);
        } else {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTitleText() {
        return "我的消息";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Load-more stays off until a response holds a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initView() {
        requestMessages();
    }


    /**
     * Skips the request when isDetached() is true.
     */
    void requestMessages() {
        if (!isDetached()) {
            // Always asks for "MESSAGE" at the current page, through loadContentPage rather than the
            // loadContents used by the list screen.
            presenter.loadContentPage(this, "MESSAGE", page);
        }
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        if ("onNetFail".equals(event.getKey())) {
            finishRefresh(refreshLayout);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Derives the next page from the loaded count: 30 items gives 30 / 15 + 1 = 3. The result
        // is exact because load-more is on only after a full page. A failed request leaves the
        // count unchanged, so the same page is asked for again.
        page = messages.size() / 15 + 1;
        requestMessages();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears and notifies before requesting so that page 1 does not end up appended after old
        // rows.
        messages.clear();
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
        page = 1;
        requestMessages();
    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void onCustomAction(View view, int position, String text) {

    }

    /**
     * Row showing each message's date and content.
     */
    class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

        public MessageAdapter(@Nullable List<MessageBean> data) {
            super(R.layout.item_my_message, data);
        }

        protected void bindItem(BaseViewHolder helper, MessageBean item) {
            helper.setText(R.id.tv_date, item.getDate())
                    .setText(R.id.tv_message, item.getContent());
        }

        @Override
        public void convert(BaseViewHolder helper, MessageBean item) {
            bindItem(helper, item);
        }
    }
}
