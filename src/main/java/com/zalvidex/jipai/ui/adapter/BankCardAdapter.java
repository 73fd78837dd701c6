/*
 * Renders bank card rows with a name, a masked card number, a tip and a default badge, then loads
 * the bank icon from the API host. When the icon arrives, the row background is repainted in a
 * color taken from the icon. compactMode is fixed at construction and hides the divider, tip and
 * badge on every row. The icon URL is stored as a tag on the layout, so the asynchronous color
 * callback can check that a recycled row still shows the same card before painting it.
 */
package com.zalvidex.jipai.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.bean.BankListBean;

import java.util.List;

import unnamed.AppUtils;
import unnamed.DensityUtils;
import unnamed.GlideImageLoader;
import unnamed.ShapeDrawableBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class BankCardAdapter extends BaseQuickAdapter<BankListBean, BaseViewHolder> {
    /**
     * When true, every row hides its line, its tip and its default badge, whatever the card data
     * says.
     */
    private boolean compactMode;
    private Context context;

    public BankCardAdapter(Context context,
                           @Nullable List<BankListBean> data,
                           boolean compactMode) {
        super(R.layout.item_bank_list, data);
        this.context = context;
        this.compactMode = compactMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BankListBean bean) {
        bindBank(holder, bean);
    }

    protected void bindBank(BaseViewHolder holder, BankListBean bean) {
        holder.setText(R.id.tv_name, bean.getBankName())
                .setText(R.id.tv_number, AppUtils.maskBankCard(bean.getCardNo()))
                .setText(R.id.tv_tip, "1".equals(bean.getCardType()) ? "点击更换默认结算卡>" : "查看交易限额及绑定设置")
                .setGone(R.id.line, compactMode)
                .setGone(R.id.tv_tip, compactMode)
                .setGone(R.id.tv_default, compactMode || !"1".equals(bean.getIsQrcodeCard()));
        loadBankIcon(
                holder.getView(R.id.layout),
                holder.getView(R.id.imageview),
                Api.getApiUrl() + bean.getBankIcon());
    }

    // Loads the bank icon and tints the card background with the icon's vibrant color
    void loadBankIcon(View layout, ImageView imageView, String url) {
        // The tag, stored under the key R.id.layout, records which URL this row now expects;
        // rebinding a recycled row overwrites it, which makes older pending callbacks stale.
        layout.setTag(R.id.layout, url);
        GlideImageLoader.loadImage(
                context,
                imageView,
                url,
                GlideImageLoader.NO_ANIMATE_OPTIONS,
                new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide and sets no new
                        // background for the row.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // The resource is cast to BitmapDrawable before its bitmap is taken;
                        // Palette then extracts colors asynchronously and reports through the
                        // listener.
                        Palette.from(((BitmapDrawable) resource).getBitmap())
                                .generate(new Palette.PaletteAsyncListener() {
                                    @Override
                                    public void onGenerated(Palette palette) {
                                        // Skips painting when the row has been rebound to a
                                        // different URL since this load began, so a late result
                                        // cannot tint another card.
                                        if (!url.equals(layout.getTag(R.id.layout))) return;
                                        Palette.Swatch swatch = palette.getVibrantSwatch();
                                        int defaultColor = Color.parseColor("#4d89d0");
                                        // Falls back to #4d89d0 when there is no vibrant swatch or
                                        // its RGB value is 0.
                                        int color = (swatch == null || swatch.getRgb() == 0)
                                                ? defaultColor
                                                : swatch.getRgb();
                                        // Builds a borderless shape with a 10 dp corner radius,
                                        // filled with the chosen color at alpha 1.0, and applies
                                        // it to the layout.
                                        ShapeDrawableBuilder.create().setStrokeWidth(0)
                                                .setCornerRadius((float) DensityUtils.dp2px(10.0F))
                                                .setSolidColor(AppUtils.withAlphaFloat(color, 1.0F))
                                                .into(layout);
                                    }
                                });
                        // Returning false lets Glide place the icon into the image view as usual.
                        return false;
                    }
                });
    }
}
