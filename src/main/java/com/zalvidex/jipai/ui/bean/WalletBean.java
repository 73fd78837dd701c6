/*
 * Holds one wallet change record: amount, type and time read by Gson from changeAmt, changeType
 * and changeTime, plus a status field under its own name. Every getter returns the stored text
 * unchanged, except that null or the literal "null" becomes an empty string, so the amount here is
 * neither scaled nor given a sign.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletBean implements Serializable {
    @SerializedName("changeAmt")
    String amt;
    @SerializedName("changeType")
    String type;
    @SerializedName("changeTime")
    String time;
    String statu;

    public String getType() {
        return type == null || "null".equals(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time == null || "null".equals(time) ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAmt() {
        return amt == null || "null".equals(amt) ? "" : amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getStatu() {
        return statu == null || "null".equals(statu) ? "" : statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }
}
