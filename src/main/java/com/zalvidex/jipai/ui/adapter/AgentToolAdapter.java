/*
 * Shows each agent tool bean's title in the single text view of an item_agent_tool row. convert
 * passes the work to bindTool, so a subclass can replace the binding without overriding the
 * library callback.
 */
package com.zalvidex.jipai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.AgentToolBean;

import java.util.List;

public class AgentToolAdapter extends BaseQuickAdapter<AgentToolBean, BaseViewHolder> {

    public AgentToolAdapter(@Nullable List<AgentToolBean> data) {
        super(R.layout.item_agent_tool, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AgentToolBean bean) {
        bindTool(holder, bean);
    }

    protected void bindTool(BaseViewHolder holder, AgentToolBean bean) {
        holder.setText(R.id.tv, bean.getTitle());
    }
}
