/*
 * Carries one profit entry whose four fields Gson fills from the JSON keys named in the
 * annotations. The getters turn missing values into empty strings, and the amount getter also
 * reformats the number for display.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.AppUtils;

public class ProfitBean implements Serializable {
    @SerializedName("levelName")
    private String name;//level名字
    @SerializedName("changeAmt")
    private String amt;//amt分润
    @SerializedName("createDate")
    private String date;//createDate日期
    @SerializedName("productName")
    private String type;//productName类型

    public ProfitBean() {
    }


    public String getName() {
        return name != null && !"null".equals(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns "" for null, "null" or empty text. Otherwise it parses the string with
     * AppUtils.parseDouble, formats the result with AppUtils.formatMoney and adds a plus sign in
     * front, so "12.5" comes back as "+" followed by formatMoney(12.5).
     */
    public String getAmt() {
        if (amt == null || "null".equals(amt) || amt.length() == 0) {
            return "";
        } else {
            return "+" + AppUtils.formatMoney(Double.valueOf(AppUtils.parseDouble(amt)));
        }
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getDate() {
        return date != null && !"null".equals(date) ? date : "";
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type != null && !"null".equals(type) ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }


}
