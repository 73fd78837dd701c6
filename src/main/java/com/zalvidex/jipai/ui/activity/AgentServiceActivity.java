/*
 * Lists four fixed customer-service entries and acts on taps by their row index. The rows come
 * from PrefsHelper values and fixed texts, and the listeners rely on that order. A long press on
 * row 0 copies the stored public account name to the clipboard. A tap on row 2 calls
 * callServiceHotline, and a tap on row 3 opens a call dialog with the service number. Row 1 has no
 * handler here, and no model, view or presenter is supplied.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.AgentServiceBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.PrefsHelper;

@Route(path = "/ui/activity/AgentServiceActivity")
public class AgentServiceActivity extends BaseActivity implements BlankView {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    @Override
    public String getTitleText() {
        return "专属客服";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this,55));
    }

    @Override
    public void initView() {
        // Rows 2 and 3 show the same stored number and icon and differ only in their description.
        List<AgentServiceBean> list = new ArrayList<>();
        list.add( new AgentServiceBean(R.drawable.icon_wechat_public, PrefsHelper.getString("weChatPublic"),"长按复制公众号"));
        list.add( new AgentServiceBean(R.drawable.icon_qq, "在线QQ","点击在线客服"));
        list.add( new AgentServiceBean(R.drawable.icon_call, PrefsHelper.getString("serviceMobile"),"客服在线 点击拨打"));
        list.add( new AgentServiceBean(R.drawable.icon_call, PrefsHelper.getString("serviceMobile"),"商务合作 点击拨打"));
        // The listener fields already hold their objects here, since field initialisers run when
        // the activity is constructed.
        AgentServiceAdapter adapter = new AgentServiceAdapter(list);
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemLongClickListener(itemLongClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    /**
     * Matches on row index, so reordering the list in initView changes which row dials.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            if (position == 2) {
                callServiceHotline();
            }
            if (position == 3) {
                // The title passed here differs from the description shown on that row. The empty
                // second argument and the stored number also go to showCallDialog.
                showCallDialog("商户合作", "", PrefsHelper.getString("serviceMobile"));
            }
        }
    };

    OnItemLongClickListener itemLongClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // Only the first row, the public account, reacts to a long press, and the copied text
            // is re-read from PrefsHelper.
            if (position == 0) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", PrefsHelper.getString("weChatPublic"));
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
            }
            // Returns false, so the long press is not reported as consumed.
            return false;
        }
    };

    /**
     * Binds each entry's title, description and icon resource into the item_agent_service row
     * layout.
     */
    class AgentServiceAdapter extends BaseQuickAdapter<AgentServiceBean, BaseViewHolder> {
        public AgentServiceAdapter(List<AgentServiceBean> datas) {
            super(R.layout.item_agent_service, datas);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AgentServiceBean item) {
            helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_desc, item.getDesc()).setImageResource(R.id.iv, item.getResId());
        }
    }
}
