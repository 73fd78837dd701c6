/*
 * Shows each tab configuration bean as an item_earn_app_config cell, with a label from getNavName
 * and an icon loaded from getIconUrl. The constructor keeps the context because the image loader
 * needs it on every bind. convert passes the work to bindAppConfig, so a subclass can change what
 * a cell displays.
 */
package com.zalvidex.jipai.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;

import java.util.List;

import unnamed.GlideImageLoader;

public class EarnAppConfigAdapter extends BaseQuickAdapter<AppTabConfigBean, BaseViewHolder> {

    Context context;

    public EarnAppConfigAdapter(Context context, @Nullable List<AppTabConfigBean> data) {
        super(R.layout.item_earn_app_config, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AppTabConfigBean bean) {
        bindAppConfig(holder, bean);
    }

    protected void bindAppConfig(BaseViewHolder holder, AppTabConfigBean bean) {
        holder.setText(R.id.text, bean.getNavName());
        ImageView imageView = holder.getView(R.id.imageView);
        GlideImageLoader.loadImage(context, imageView, bean.getIconUrl());
    }
}
