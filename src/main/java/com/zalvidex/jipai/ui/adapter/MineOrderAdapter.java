/*
 * Binds order menu entries to item_mine_order cells, setting a title and a local image from the
 * bean's resource id; this adapter loads nothing from the network.
 */
package com.zalvidex.jipai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.MineOrderBean;

import java.util.List;

public class MineOrderAdapter extends BaseQuickAdapter<MineOrderBean, BaseViewHolder> {

    public MineOrderAdapter(@Nullable List<MineOrderBean> data) {
        super(R.layout.item_mine_order, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MineOrderBean bean) {
        bindOrder(holder, bean);
    }

    protected void bindOrder(BaseViewHolder holder, MineOrderBean bean) {
        // getImageId must be a valid drawable resource id, because setImageResource resolves it
        // from the app's own resources.
        holder.setText(R.id.text, bean.getTitle())
                .setImageResource(R.id.iv, bean.getImageId());
    }
}
