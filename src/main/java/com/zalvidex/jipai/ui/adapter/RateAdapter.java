/*
 * Shows fee schedule rows with a name, a rate as a percentage and a fixed fee per transaction in
 * yuan.
 */
package com.zalvidex.jipai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.RateBean;

import java.util.List;

import unnamed.AppUtils;

public class RateAdapter extends BaseQuickAdapter<RateBean, BaseViewHolder> {

    public RateAdapter(@Nullable List<RateBean> data) {
        super(R.layout.item_rate, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RateBean bean) {
        bindRate(holder, bean);
    }

    protected void bindRate(BaseViewHolder holder, RateBean bean) {
        String rate = bean.getRate();
        String fee = bean.getFee();
        // The rate is a fraction multiplied by 100, so "0.006" shows as the formatted 0.6 followed
        // by "%". The fee is in cents, so "300" shows as 3 under the pattern "0", followed by
        // "元/笔".
        holder.setText(R.id.tv_type, bean.getName())
                .setText(R.id.tv_rate, AppUtils.formatMoney(AppUtils.parseDouble(rate) * 100.0) + "%")
                .setText(R.id.tv_free, AppUtils.formatNumber(AppUtils.parseDouble(fee) / 100.0, "0") + "元/笔");
    }
}
