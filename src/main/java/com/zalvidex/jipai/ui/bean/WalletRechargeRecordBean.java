/*
 * Turns one recharge order record into display values: status codes become Chinese labels and a
 * text color, the timestamp goes through DateFormats, and the amount in fen becomes a money string
 * with a plus sign.
 */
package com.zalvidex.jipai.ui.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.AppUtils;
import unnamed.DateFormats;

public class WalletRechargeRecordBean implements Serializable {
    @SerializedName("createTime")
    String time;//时间
    @SerializedName("orderAmt")
    String amt;//金额
    @SerializedName("orderStatus")
    String statu;//状态 00-待支付,01-支付成功,02-支付失败

    String orderId;//交易订单号
    String payType;//交易类型

    /**
     * The codes 00, 01 and 02 map to labels; any other non-empty code is returned as is, and null
     * or "null" gives "".
     */
    public String getStatu() {
        if ("00".equals(statu)) {
            return "未支付";
        } else if ("01".equals(statu)) {
            return "支付成功";
        } else if ("02".equals(statu)) {
            return "支付失败";
        }
        return (statu != null && !"null".equals(statu)) ? statu : "";
    }

    public String getTime() {
        return (time != null && !"null".equals(time)) ? DateFormats.formatTimestamp(time) : "";
    }

    /**
     * "12,345" loses its commas to become "12345", is divided by 100 to 123.45, and is passed to
     * AppUtils.formatMoney with "+" in front. The stripped value is written back into the field,
     * so later calls skip the replace. A value that is not a number makes Double.valueOf throw
     * NumberFormatException.
     */
    public String getAmt() {
        if (amt != null && !"null".equals(amt)) {
            if (amt.contains(",")) {
                amt = amt.replaceAll(",", "");
            }
            return "+" + AppUtils.formatMoney(Double.valueOf(amt) / 100);
        } else {
            return "";
        }
    }

    public String getOrderId() {
        return (orderId != null && !"null".equals(orderId)) ? orderId : "";
    }

    public String getPayType() {
        return (payType != null && !"null".equals(payType)) ? payType : "";
    }

    /**
     * Reads the raw code, not the label: success is blue #118EEA, failure is red, and pending or
     * unknown codes are dark gray #262626.
     */
    public int getStatuColor() {
        if ("01".equals(this.statu)) {
            return Color.parseColor("#118EEA");
        } else if ("02".equals(this.statu)) {
            return Color.RED;
        }
        return Color.parseColor("#262626");
    }
}
