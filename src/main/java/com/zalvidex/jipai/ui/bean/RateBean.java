/*
 * Holds one rate row with a product name, an arrival mode, a rate and a fee, all kept as strings.
 * Gson maps productName and accountArrivalMode onto the renamed fields, and each getter swaps a
 * null or "null" value for an empty string.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RateBean implements Serializable {
    @SerializedName("productName")
    private String name;
    @SerializedName("accountArrivalMode")
    private String mode;
    /**
     * Kept as the received text; no parsing or numeric check happens here.
     */
    private String rate;
    private String fee;

    public RateBean() {
    }


    public String getName() {
        return name != null && !"null".equals(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRate() {
        return rate != null && !"null".equals(rate) ? rate : "";
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getFee() {
        return fee != null && !"null".equals(fee) ? fee : "";
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getMode() {
        return mode != null && !"null".equals(mode) ? mode : "";
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
