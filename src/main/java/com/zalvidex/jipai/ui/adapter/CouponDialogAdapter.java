/*
 * Binds coupons in a dialog list, with a dashed separator whose circles use the caller's color, a
 * name and validity line, and an amount whose form depends on the coupon type. Type "1" shows a
 * yuan amount taken from a value stored in cents. Type "2" turns a ratio into a discount shown in
 * tenths with "折". Other types set no amount text.
 */
package com.zalvidex.jipai.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.custom.CouponLineView;
import com.zalvidex.jipai.ui.bean.CouPonBean;

import java.util.List;

import unnamed.AppUtils;

public class CouponDialogAdapter extends BaseQuickAdapter<CouPonBean, BaseViewHolder> {

    int circleColor;
    Context context;
    List<CouPonBean> coupons;

    public CouponDialogAdapter(Context context, List<CouPonBean> coupons, int circleColor) {
        super(R.layout.item_coupon, coupons);
        this.context = context;
        this.coupons = coupons;
        this.circleColor = circleColor;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CouPonBean bean) {
        bindCoupon(holder, bean);
    }

    protected void bindCoupon(BaseViewHolder holder, CouPonBean bean) {
        CouponLineView lineView = holder.getView(R.id.lineView);
        lineView.setCircleColor(circleColor);
        lineView.setDashLineColor("#e42930");
        holder.setText(R.id.tv_desc, bean.getName() + "\n" +
                bean.getStartTime() + "-" + bean.getEndTime() + "有效");

        TextView amtTextview = holder.getView(R.id.tv_amt);
        // The auto-size call exists only from Android O; it scales the amount text between 12 and
        // 22 sp in steps of 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            amtTextview.setAutoSizeTextTypeUniformWithConfiguration(
                    12, 22, 2, TypedValue.COMPLEX_UNIT_SP);
        }
        //优惠类型（1-满减券；2-折扣券）
        if ("1".equals(bean.getType())) {
            // An empty or null amount shows as 0; otherwise, for example, "1500" becomes 15.0
            // before formatting.
            String amt = AppUtils.formatMoney(AppUtils.isEmptyOrNull(bean.getAmt()) ? 0.0 : Double.valueOf(bean.getAmt()) / 100.0);
            amtTextview.setText("￥" + amt);
        }
        if ("2".equals(bean.getType())) {
            if (bean.getRatio() > 0) {
                // The ratio is the fraction taken off, so 1 minus it is the fraction paid.
                double ratio = 1 - bean.getRatio();
                // The formatted value is split at its decimal point; if formatMoney gives "0.85",
                // the digits "85" become 8.5 and show as "8.5折", while "0.80" gives 8.0, which
                // ends in "0" and shows as "8折".
                String[] result = String.valueOf(AppUtils.formatMoney(ratio)).split("\\.");
                if (result.length >= 2) {
                    String endNumber = result[1];
                    double number = Double.valueOf(endNumber) / 10.0;
                    amtTextview.setText(AppUtils.formatNumber(number, endNumber.endsWith("0") ? "0" : "0.0") + "折");
                } else {
                    // When the formatted value has no decimal point, it is shown unchanged with
                    // "折" added.
                    amtTextview.setText(AppUtils.formatMoney(ratio) + "折");
                }
            }
        }
    }
}
