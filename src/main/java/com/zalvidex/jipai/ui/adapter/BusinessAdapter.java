/*
 * Lists business entries as cells in item_home_fragment, each with a caption and an icon. The "更多"
 * entry uses a bundled drawable, and every other entry loads a remote logo.
 */
package com.zalvidex.jipai.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.AppBusinessBean;

import java.util.List;

import unnamed.GlideImageLoader;

public class BusinessAdapter extends BaseQuickAdapter<AppBusinessBean, BaseViewHolder> {

    Context context;

    public BusinessAdapter(Context context,@Nullable List<AppBusinessBean> data) {
        super(R.layout.item_home_fragment, data);
        this.context=context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AppBusinessBean bean) {
        bindBusiness(holder, bean);
    }

    protected void bindBusiness(BaseViewHolder holder, AppBusinessBean bean) {
        holder.setText(R.id.tv, bean.getName());
        ImageView imageView = holder.getView(R.id.imageview);
        // The entry named "更多" always uses the local icon_more drawable and starts no network
        // load.
        if ("更多".equals(bean.getName())){
            imageView.setImageResource(R.drawable.icon_more);
        }else {
            // An isDisable value of "1" selects getLogo; any other value, null included, selects
            // getDisableLogo.
            GlideImageLoader.loadImage(context,imageView,"1".equals(bean.getIsDisable())?bean.getLogo():bean.getDisableLogo());
        }
    }
}
