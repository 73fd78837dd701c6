/*
 * Describes one payment option, read by Gson from userLevelPayTypeName, userLevelPayType and
 * availableBalance; the title and type fall back to an empty string.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipPayTypeBean implements Serializable {
    @SerializedName("userLevelPayTypeName")
    String title;
    @SerializedName("userLevelPayType")
    String type;
    @SerializedName("availableBalance")
    String amt;

    public String getTitle() {
        return title == null || "null".equals(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type == null || "null".equals(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Falls back to "0" rather than to an empty string, so a missing balance can still be shown or
     * parsed as a number.
     */
    public String getAmt() {
        return amt == null || "null".equals(amt) ? "0" : amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }
}
