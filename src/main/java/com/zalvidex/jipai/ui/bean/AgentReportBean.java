/*
 * Holds one monthly report row as parsed by Gson, whose annotations map the JSON keys
 * profitBalance, staMonth and merchantCount onto amt, month and num.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgentReportBean implements Serializable {
    /**
     * Values stay Strings, and each getter turns null or "null" into "" rather than parsing a
     * number.
     */
    @SerializedName("profitBalance")
    private String amt;
    @SerializedName("staMonth")
    private String month;
    @SerializedName("merchantCount")
    private String num;

    public String getMonth() {
        return month != null && !"null".equals(month) ? month : "";
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAmt() {
        return amt != null && !"null".equals(amt) ? amt : "";
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getNum() {
        return num != null && !"null".equals(num) ? num : "";
    }

    public void setNum(String num) {
        this.num = num;
    }
}
