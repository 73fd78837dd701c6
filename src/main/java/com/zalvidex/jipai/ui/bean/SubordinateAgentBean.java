/*
 * Carries one subordinate agent's summary as Gson maps it from agentName, levelName, agentStatus,
 * profitBalance, mechantTotalCount and openDate. The string getters return "" for null or "null",
 * and the status is held as a boolean.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubordinateAgentBean implements Serializable {
    @SerializedName("agentName")
    private String name;//name名字
    @SerializedName("levelName")
    private String level;//level
    /**
     * A primitive boolean, so it stays false when agentStatus is absent from the JSON.
     */
    @SerializedName("agentStatus")
    private boolean enabled;
    /**
     * The balance stays as text; no number formatting happens in this class.
     */
    @SerializedName("profitBalance")
    private String allAmt;//amt总的分润
    /**
     * Gson matches this key text exactly, so changing its spelling here stops the count from being
     * read.
     */
    @SerializedName("mechantTotalCount")
    private String merchantNum;//merchantNum商户
    @SerializedName("openDate")
    private String date;//openDate日期

    public SubordinateAgentBean() {
    }


    public String getName() {
        return name != null && !"null".equals(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level != null && !"null".equals(level) ? level : "";
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAllAmt() {
        return allAmt != null && !"null".equals(allAmt) ? allAmt : "";
    }

    public void setAllAmt(String allAmt) {
        this.allAmt = allAmt;
    }

    public String getMerchantNum() {
        return merchantNum != null && !"null".equals(merchantNum) ? merchantNum : "";
    }

    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }

    public String getDate() {
        return date != null && !"null".equals(date) ? date : "";
    }

    public void setDate(String date) {
        this.date = date;
    }
}
