/*
 * Shows each banner bean's image in an item_fragment_center_banner row, loading it with Glide and
 * giving it the same margin on all four sides. The constructor takes the margin in dp and converts
 * it to pixels once; every row then reuses that value.
 */
package com.zalvidex.jipai.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.BannerBean;

import java.util.List;

import unnamed.DensityUtils;
import com.bumptech.glide.Glide;

public class BannerImageAdapter extends BaseQuickAdapter<BannerBean,BaseViewHolder> {

    int margin;
    Context context;
    public BannerImageAdapter(Context context,@Nullable List<BannerBean> data,int margin) {
        super(R.layout.item_fragment_center_banner, data);
        this.context=context;
        // Stored in pixels; for example, a margin of 8 is kept as dp2px(8f).
        this.margin = DensityUtils.dp2px((float) margin);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BannerBean bean) {
        bindBanner(holder, bean);
    }

    protected void bindBanner(BaseViewHolder holder, BannerBean bean) {
        ImageView imageView = holder.getView(R.id.imageview);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        // The cast requires the image view's parent layout to supply MarginLayoutParams; setting
        // the params again applies the margins to the view.
        params.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(params);
        Glide.with(context)
                .load(bean.getImageUrl())
                .into(imageView);
    }
}
