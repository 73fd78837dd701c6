/*
 * Pairs a bank's display name with its code, which Gson reads from the JSON keys "name" and
 * "value"; both getters turn null or "null" into "".
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankNameBean implements Serializable {

    @SerializedName("name")
    private String bankName;
    /**
     * Gson fills this field from the "value" key, not from a key named bankCode.
     */
    @SerializedName("value")
    private String bankCode;

    public String getBankName() {
        return bankName == null || "null".equals(bankName) ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode == null || "null".equals(bankCode) ? "" : bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
