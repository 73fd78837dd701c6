/*
 * Binds each agent report bean to an item_agent_report row, showing a month, a count with the
 * suffix "人" and a money amount. The list library calls convert once per row, and convert hands
 * the work to bindReport so that a subclass can override only the binding.
 */
package com.zalvidex.jipai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.AgentReportBean;

import java.util.List;

import unnamed.AppUtils;

public class AgentReportAdapter extends BaseQuickAdapter<AgentReportBean, BaseViewHolder> {

    public AgentReportAdapter(@Nullable List<AgentReportBean> data) {
        super(R.layout.item_agent_report, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AgentReportBean bean) {
        bindReport(holder, bean);
    }

    protected void bindReport(BaseViewHolder holder, AgentReportBean bean) {
        // The amount string is parsed to a double and divided by 100 before formatting, so a
        // stored "12345" is shown as "￥" followed by the formatted 123.45.
        holder.setText(R.id.tv_date, bean.getMonth())
                .setText(R.id.tv_merchant_num, bean.getNum() + "人")
                .setText(R.id.tv_amt, "￥" + AppUtils.formatMoney(AppUtils.parseDouble(bean.getAmt()) / 100.0));
    }
}
