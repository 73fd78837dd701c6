/*
 * Shows four notification switches (my messages, platform notices, activity notices, news), each
 * starting from a stored boolean preference that defaults to true. Tapping a switch stores its new
 * state under that row's preference key and updates the cloud push registration. Row 0 adds or
 * removes the current user's id as a push alias, and rows 1 to 3 bind or unbind one tag each:
 * NOTICE, OEM_ACTIVITY and TREND. The click listener identifies rows only by position, so the row
 * order built in buildSettingItems and the position checks must stay aligned. getModel,
 * getPresenter and getMvpView all return null, and every change goes straight to preferences and
 * the push service.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.Logger;
import unnamed.PrefsHelper;

public class MessageSettingActivity extends BaseActivity<BlankApi, BlankView, BlankPresenter> implements BlankView {
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    SettingAdapter settingAdapter;

    /**
     * Returns null, as do getPresenter and getMvpView.
     */
    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public void showError(String s) {
        super.showError(s);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void onCustomAction(View view, int position, String text) {

    }

    @Override
    public String getTitleText() {
        return "消息通知设置";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Draws a divider between the setting rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
        settingAdapter = new SettingAdapter(buildSettingItems());
        // Registers the switch as a child click view, which is what makes taps on it reach
        // childClickListener.
        settingAdapter.addChildClickViewIds(R.id._switch);
        settingAdapter.setOnItemChildClickListener(childClickListener);
        recyclerView.setAdapter(settingAdapter);
    }

    @Override
    public void initView() {

    }

    /**
     * Builds one map per row with a "title" and an "isSelect" flag read from preferences. The list
     * order fixes positions 0 to 3, and the same keys are written back in childClickListener. An
     * unset preference reads as true, so every switch starts on.
     */
    List<HashMap<String, Object>> buildSettingItems() {
        List<HashMap<String, Object>> items = new ArrayList<>();
        HashMap<String, Object> item = new HashMap<>();
        item.put("title", "我的消息");
        item.put("isSelect", PrefsHelper.getBoolean("notificationMyMessage", true));
        items.add(item);
        item = new HashMap<>();
        item.put("title", "平台公告");
        item.put("isSelect", PrefsHelper.getBoolean("notificationSysMessage", true));
        items.add(item);
        item = new HashMap<>();
        item.put("title", "活动公告");
        item.put("isSelect", PrefsHelper.getBoolean("notificationActivityMessage", true));
        items.add(item);
        item = new HashMap<>();
        item.put("title", "新闻动态");
        item.put("isSelect", PrefsHelper.getBoolean("notificationDynamicMessage", true));
        items.add(item);
        return items;
    }

    class SettingAdapter extends BaseQuickAdapter<HashMap<String, Object>, BaseViewHolder> {
        public HashMap<Integer, Boolean> checkedStates;

        private List<HashMap<String, Object>> items;

        public SettingAdapter(@Nullable List<HashMap<String, Object>> data) {
            super(R.layout.item_message_setting, data);
            items = data;
            initCheckedStates();
        }

        public void initCheckedStates() {
            checkedStates = new HashMap<>();
            for (int i = 0; i < items.size(); i++) {
                checkedStates.put(i, false);
            }
        }

        /**
         * The Boolean cast relies on buildSettingItems always putting a Boolean under "isSelect".
         */
        protected void bindItem(BaseViewHolder helper, HashMap<String, Object> item) {
            helper.setText(R.id.text, item.get("title").toString());
            Switch s = helper.getView(R.id._switch);
            s.setChecked((Boolean) item.get("isSelect"));
            // Moves are consumed so the thumb cannot be dragged; a release then arrives as a click.
            s.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only move events are consumed; down and up return false and still reach the
                    // Switch.
                    return event.getActionMasked() == MotionEvent.ACTION_MOVE;
                }
            });
        }

        @Override
        public void convert(BaseViewHolder helper, HashMap<String, Object> item) {
            bindItem(helper, item);
        }
    }

    OnItemChildClickListener childClickListener = new OnItemChildClickListener() {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id._switch) {
                // view is already the switch, so findViewById returns it. CompoundButton toggles
                // before it reports the click, so isChecked is the state after the tap.
                Switch s = view.findViewById(R.id._switch);
                boolean isChecked = s.isChecked();
                CloudPushService pushService = PushServiceFactory.getCloudPushService();
                if (position == 0) {
                    // The preference is written before the asynchronous push call, so it records
                    // the switch position even when binding later fails; the callbacks only log.
                    PrefsHelper.putValue("notificationMyMessage", isChecked);
                    if (isChecked) {
                        // Binds the current user's id as the push alias when on and removes it
                        // when off.
                        pushService.addAlias(User.getInstance().userId, new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Logger.error("别名绑定成功");
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Logger.error("别名绑定失败");
                            }
                        });
                    } else {
                        pushService.removeAlias(User.getInstance().userId, new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Logger.error("别名解绑成功");
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Logger.error("别名解绑失败");
                            }
                        });
                    }
                } else {
                    // Stays empty only for positions outside 1 to 3, which four rows never
                    // produce.
                    String tag = "";
                    if (position == 1) {
                        PrefsHelper.putValue("notificationSysMessage", isChecked);
                        tag = "NOTICE";
                    }
                    if (position == 2) {
                        PrefsHelper.putValue("notificationActivityMessage", isChecked);
                        tag = "OEM_ACTIVITY";
                    }
                    if (position == 3) {
                        PrefsHelper.putValue("notificationDynamicMessage", isChecked);
                        tag = "TREND";
                    }
                    if (isChecked) {
                        // Binding and unbinding pass the same target 1, the same empty alias and
                        // the single tag chosen above.
                        pushService.bindTag(1, new String[]{tag}, "", new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Logger.error("添加标签成功");
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Logger.error("添加标签失败");
                            }
                        });
                    } else {
                        pushService.unbindTag(1, new String[]{tag}, "", new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Logger.error("解绑标签成功");
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Logger.error("解绑标签失败");
                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * Events are not handled here.
     */
    @Override
    public void handleMessageEvent(MessageEvent event) {

    }
}
