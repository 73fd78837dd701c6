/*
 * Describes one recharge product offer read by Gson, with the JSON keys mapped to shorter Java
 * names through SerializedName. Amounts are in fen and are returned as unformatted strings, so a
 * caller must divide by 100 itself to show yuan; for example "1000" means 10.00. Each getter turns
 * null or the text "null" into "".
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletRechargeBean implements Serializable {
    @SerializedName("oemProductId")
    String productId;//产品ID
    @SerializedName("orderAmt")
    String amt;//金额（分）

    @SerializedName("rechargeMoney")
    String recharge;//可兑换金额（分）
    /**
     * Returned as given; no percentage or number conversion happens in this class.
     */
    @SerializedName("giveNumber")
    String give;//赠送比例
    @SerializedName("memberConditions")
    String levelCode;//等级
    @SerializedName("productMemberDesc")
    String desc;//等级描述（特权描述）

    public String getProductId() {
        return (productId != null && !"null".equals(productId)) ? productId : "";
    }

    public String getAmt() {
        return (amt != null && !"null".equals(amt)) ? amt : "";
    }

    public String getRecharge() {
        return (recharge != null && !"null".equals(recharge)) ? recharge : "";
    }

    public String getGive() {
        return (give != null && !"null".equals(give)) ? give : "";
    }

    public String getLevelCode() {
        return (levelCode != null && !"null".equals(levelCode)) ? levelCode : "";
    }

    public String getDesc() {
        return (desc != null && !"null".equals(desc)) ? desc : "";
    }
}
