/*
 * Runs a message centre screen with shortcuts to message categories, a banner asking to turn on
 * notifications, and a list of all contents loaded by the presenter. initData wires click
 * listeners and the RecyclerView. initView starts the load, and showMessages receives the result
 * and installs a fresh adapter. onResume checks notification permission every time the screen
 * comes back, so the banner reflects changes made in system settings. Tapping a list item opens
 * either MessageInfoActivity or a web page, depending on the message type.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.bean.MessageBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentListModel;
import unnamed.ContentListApi;
import unnamed.ContentListPresenter;
import unnamed.MessageView;
import unnamed.NotificationUtils;
import unnamed.DateFormats;
import unnamed.AppUtils;

@Route(path = "/ui/activity/MessageCenterActivity")
public class MessageCenterActivity extends BaseActivity implements MessageView {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    List<MessageBean> messages = new ArrayList<MessageBean>();

    @Override
    public ContentListApi getModel() {
        return new ContentListModel();
    }

    @Override
    public MessageView getMvpView() {
        return this;
    }

    @Override
    public ContentListPresenter getPresenter() {
        return new ContentListPresenter();
    }

    @Override
    public String getTitleText() {
        return "消息通知";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // These six views pass clicks to this activity; onClickView tells them apart by view id.
        findViewById(R.id.btn_notification_setting).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        findViewById(R.id.tv_my_message).setOnClickListener(this);
        findViewById(R.id.tv_sys_message).setOnClickListener(this);
        findViewById(R.id.tv_activity).setOnClickListener(this);
        findViewById(R.id.tv_news).setOnClickListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 55));
    }

    @Override
    public void initView() {

        // Contents are requested only when isDetached() returns false; otherwise the list stays
        // without an adapter.
        if (!isDetached()) {
            ((ContentListPresenter) presenter).loadAllContents((Context) this);
        }
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        showToast(message);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void showMessages(List<MessageBean> messages) {

        // Stores the list the adapter shows, so itemClickListener's position lookup hits the same
        // item the user tapped.
        this.messages = messages;
        // Each result builds a new adapter rather than updating an existing one, so a second call
        // replaces the whole list.
        MessageCenterActivity.MessageAdapter adapter = new MessageCenterActivity.MessageAdapter(messages);
        adapter.setOnItemClickListener(itemClickListener);

        // The no-data view is what the user sees when the returned list is empty.
        adapter.setEmptyView(AppUtils.createNoDataView(this, R.drawable.icon_message_no_data));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 检查通知权限
        boolean openNdoification = NotificationUtils.isNotificationEnabled(this);
        // The banner shows only while notifications are disabled. Because this runs on every
        // resume, enabling notifications in settings and returning hides it.
        findViewById(R.id.ll_notification).setVisibility(openNdoification ? View.GONE : View.VISIBLE);
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            MessageBean menuItem = messages.get(position);
            // Notice types open natively. push is false, so MessageInfoActivity's isInterceptBack
            // returns false for these screens. Types that match neither branch do nothing on tap.
            if ("NOTICE".equals(menuItem.getType()) || "OEM_NOTICE".equals(menuItem.getType())) {

                Bundle bundle = new Bundle();
                bundle.putString("title", menuItem.getTitle());
                bundle.putString("desc", menuItem.getContent());
                bundle.putString("date", DateFormats.formatTimestamp(menuItem.getTime()));
                bundle.putBoolean("push", false);
                gotoActivityWithBundle(MessageInfoActivity.class, bundle);

            }

            if ("OEM_ACTIVITY".equals(menuItem.getType()) || "TREND".equals(menuItem.getType())) {

                // The id and type are put into the query string. The {userId}, {appCode} and
                // {oemId} segments are passed to openWebPage as literal text.
                String url = Api.getApiUrl() + "content/app/getContentDetail?id=" + menuItem.getId() + "&type=" + menuItem.getType() + "&userId={userId}&appCode={appCode}&oemId={oemId}";
                openWebPage(menuItem.getTitle(), url);
            }

        }
    };

    @Override
    public void onClickView(View v) {

        int id = v.getId();
        // The checks are independent ifs, but a view has one id, so at most one branch runs.
        if (id == R.id.btn_notification_setting) {

            NotificationUtils.openNotificationSettings(this);
        }

        if (id == R.id.iv_close) {

            // This hides the banner only until the next onResume, which sets its visibility again
            // from the permission state.
            findViewById(R.id.ll_notification).setVisibility(View.GONE);
        }

        if (id == R.id.tv_my_message) {
            gotoActivity(MyMessageActivity.class);
        }

        if (id == R.id.tv_sys_message) {
            openMessageList("系统通知", "NOTICE");
        }

        if (id == R.id.tv_activity) {
            openMessageList("营销活动", "OEM_ACTIVITY");
        }

        if (id == R.id.tv_news) {
            openMessageList("新闻动态", "TREND");
        }
    }

    /**
     * Opens MessageListActivity for one message type with isAgentMessage false; the title is the
     * heading shown for that category.
     */
    void openMessageList(String title, String type) {

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        bundle.putBoolean("isAgentMessage", false);
        gotoActivityWithBundle(MessageListActivity.class, bundle);
    }


    class MessageAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MessageBean, BaseViewHolder> {

        public MessageAdapter(List<MessageBean> data) {
            super(R.layout.item_message_center, data);
        }

        @Override
        public void convert(BaseViewHolder holder, MessageBean item) {
            bindItem(holder, item);
        }

        /**
         * The list row shows getDesc and getDate, while a tap sends getContent and a formatted
         * getTime to the detail screen.
         */
        protected void bindItem(final BaseViewHolder holder, MessageBean item) {
            holder.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getDesc())
                    .setText(R.id.tv_date, item.getDate());

            ImageView imageView = ((ImageView) holder.getView(R.id.iv));
            // OEM_NOTICE shares the system-notice icon with NOTICE.
            if ("NOTICE".equals(item.getType()) || "OEM_NOTICE".equals(item.getType())) {
                imageView.setImageResource(R.drawable.icon_sys_message);
            }
            if ("OEM_ACTIVITY".equals(item.getType())) {
                imageView.setImageResource(R.drawable.icon_agent_notice);
            }
            if ("TREND".equals(item.getType())) {
                imageView.setImageResource(R.drawable.icon_newz);
            }

        }
    }
}
