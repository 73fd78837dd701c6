/*
 * Shows a paged, pull-to-refresh list of content items whose kind comes from the launching intent,
 * loaded through ContentListPresenter. initData reads the "type" and "isAgentMessage" extras and
 * wires the refresh layout, and initView sends the request for the current page. Each result
 * arrives in showMessages, which appends to the shared messages list and creates or notifies one
 * of two adapters. Notice lists (type NOTICE, or OEM_NOTICE with the agent flag set) use a text
 * adapter and open MessageInfoActivity on tap; every other type uses an image adapter and opens a
 * web page. Refresh clears the list and restarts at page 1, load-more advances the page, and a
 * network error on a later page steps it back.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ContentListModel;
import unnamed.DateFormats;
import unnamed.GlideImageLoader;
import unnamed.MessageView;
import unnamed.ContentListPresenter;
import unnamed.ContentListApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageListActivity extends BaseActivity<ContentListApi, MessageView, ContentListPresenter>
		implements MessageView, OnLoadMoreListener, OnRefreshListener {
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.recycleview)
	RecyclerView recyclerView;

	/**
	 * Holds every item loaded since the last refresh; click handlers index into it with the
	 * adapter position, so it must stay in step with what the adapter shows.
	 */
	List<MessageBean> messages = new ArrayList<>();
	/**
	 * One-based page number sent with each request: raised by onLoadMore, reset to 1 by onRefresh,
	 * and lowered again by showNetError.
	 */
	int page = 1;
	MessageAdapter noticeAdapter; // 通知~
	ImageMessageAdapter imageAdapter;
	/**
	 * Set from the "type" extra in initData; both showMessages and the click listener branch on
	 * it.
	 */
	String type = "";
	boolean agentMessage = false;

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

	/**
	 * Steps back only above 1 so that a failed load-more retries the same page: page 2 fails, page
	 * becomes 1, and the next load-more asks for 2 again.
	 */
	@Override
	public void showNetError() {
		if (page > 1) {
			page--;
		}
		postNetFail();
	}

	@Override
	public void showMessages(List<MessageBean> list) {
		// a full page of 15 means more may follow
		refreshLayout.setEnableLoadMore(list.size() == 15);
		// Appends rather than replaces, because each response holds a single page; onRefresh
		// empties the list first.
		messages.addAll(list);
		// Each adapter is built and attached only on the first response; later pages only notify
		// it, because the appended list is already the one the adapter was given.
		if ("NOTICE".equals(type) || isOemNotice()) {
			if (noticeAdapter == null) {
				noticeAdapter = new MessageAdapter(messages);
				noticeAdapter.setOnItemClickListener(itemClickListener);
				noticeAdapter.setEmptyView(AppUtils.createNoDataView(this, R.drawable.icon_message_no_data));
				recyclerView.setAdapter(noticeAdapter);
			} else {
				noticeAdapter.notifyDataSetChanged();
			}
		} else {
			if (imageAdapter == null) {
				imageAdapter = new ImageMessageAdapter(messages);
				imageAdapter.setOnItemClickListener(itemClickListener);
				imageAdapter.setEmptyView(AppUtils.createNoDataView(this, R.drawable.icon_message_no_data));
				recyclerView.setAdapter(imageAdapter);
			} else {
				imageAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public String getTitleText() {
		// getExtras() returns null when the intent carries no extras, so the screen must be
		// started with a bundle that holds "title".
		return getIntent().getExtras().getString("title");
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_message_list;
	}

	@Override
	public void initData(@Nullable Bundle bundle) {
		Intent intent = getIntent();
		type = intent.getExtras().getString("type");
		// A missing "isAgentMessage" extra reads as false, which turns off the OEM_NOTICE notice
		// layout.
		agentMessage = intent.getExtras().getBoolean("isAgentMessage");
		refreshLayout.setOnRefreshListener((OnRefreshListener) this);
		refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
		// Load-more stays off until showMessages receives a full page.
		refreshLayout.setEnableLoadMore(false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
	}

	/**
	 * OEM_NOTICE counts as a notice list only when the screen was opened for agent messages.
	 */
	boolean isOemNotice() {
		return "OEM_NOTICE".equals(type) && agentMessage;
	}

	@Override
	public void initView() {
		requestMessages();
	}

	OnItemClickListener itemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			// Position matches the index in messages because the adapter shows that list in order.
			MessageBean bean = messages.get(position);
			if ("NOTICE".equals(type) || isOemNotice()) {
				Bundle bundle = new Bundle();
				bundle.putString("title", bean.getTitle());
				bundle.putString("desc", bean.getContent());
				bundle.putString("date", DateFormats.formatTimestamp(bean.getTime()));
				bundle.putBoolean("push", false);
				gotoActivityWithBundle(MessageInfoActivity.class, bundle);
			} else {
				// The {userId}, {appCode} and {oemId} placeholders are kept as literal braces in
				// the URL handed to openWebPage.
				String url = Api.getApiUrl() + "content/app/getContentDetail?id=" + bean.getId() + "&type="
						+ bean.getType() + "&userId={userId}&appCode={appCode}&oemId={oemId}";
				openWebPage(bean.getTitle(), url);
			}
		}
	};

	void requestMessages() {
		// Skips the request when isDetached() is true.
		if (!isDetached()) {
			presenter.loadContents(this, type, agentMessage, page);
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Clears and notifies before requesting so that page 1 does not end up appended after
		// stale rows, and the view stops binding rows that are gone.
		messages.clear();
		if (noticeAdapter != null) {
			noticeAdapter.notifyDataSetChanged();
		}
		if (imageAdapter != null) {
			imageAdapter.notifyDataSetChanged();
		}
		page = 1;
		requestMessages();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		page++;
		requestMessages();
	}

	/**
	 * An "onNetFail" event ends the refresh or load-more animation, because no showMessages or
	 * onLoadFinished call will do so.
	 */
	@Override
	public void handleMessageEvent(MessageEvent event) {
		if ("onNetFail".equals(event.getKey())) {
			finishRefresh(refreshLayout);
		}
	}

	/**
	 * Text row for notice lists that shows date, description and title.
	 */
	class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

		public MessageAdapter(@Nullable List<MessageBean> data) {
			super(R.layout.item_message_list, data);
		}

		protected void bindItem(BaseViewHolder helper, MessageBean item) {
			helper.setText(R.id.tv_date, item.getDate())
					.setText(R.id.tv_content, item.getDesc())
					.setText(R.id.tv_title, item.getTitle());
		}

		@Override
		public void convert(BaseViewHolder helper, MessageBean item) {
			bindItem(helper, item);
		}
	}

	/**
	 * Row for non-notice lists that shows date and title and loads the item's image URL into the
	 * ImageView.
	 */
	class ImageMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

		public ImageMessageAdapter(@Nullable List<MessageBean> data) {
			super(R.layout.item_message_list_image, data);
		}

		protected void bindItem(BaseViewHolder helper, MessageBean item) {
			helper.setText(R.id.tv_date, item.getDate())
					.setText(R.id.tv_title, item.getTitle());
			ImageView iv = helper.getView(R.id.iv);
			GlideImageLoader.loadImage(MessageListActivity.this, iv, item.getImageUrl());
		}

		@Override
		public void convert(BaseViewHolder helper, MessageBean item) {
			bindItem(helper, item);
		}
	}
}
