/*
 * Formats one wallet transaction for display, read by Gson from businessName, changeAmt,
 * changeType and changeTime; the getters recompute their output on every call.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.AppUtils;
import unnamed.DateFormats;

public class WallerIncomeExpenditureBean implements Serializable {
    @SerializedName("businessName")
    private String name;
    /**
     * 交易金额
     */
    @SerializedName("changeAmt")
    private String amt;
    /**
     * 交易类型
     */
    @SerializedName("changeType")
    private String type;
    /**
     * 交易时间
     */
    @SerializedName("changeTime")
    private String time;

    public String getType() {
        return type == null || "null".equals(type) ? "" : type;
    }

    public String getTime() {
        return time == null || "null".equals(time) ? "" : DateFormats.formatTimestamp(time);
    }

    /**
     * Treats the stored amount as hundredths and divides it by 100 before formatting. Positive
     * values gain a leading "+", while negatives keep their own "-". For example, "1250" becomes
     * "+" followed by formatMoney(12.5). Text that is not a number makes Double.valueOf throw
     * NumberFormatException.
     */
    public String getAmt() {
        if (amt != null && !"null".equals(amt)) {
            if (amt.startsWith("-")) {
                return AppUtils.formatMoney(Double.valueOf(amt) / 100.0);
            } else {
                return "+" + AppUtils.formatMoney(Double.valueOf(amt) / 100.0);
            }
        }
        return "";
    }

    public String getName() {
        return name == null || "null".equals(name) ? "" : name;
    }
}
