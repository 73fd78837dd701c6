/*
 * Holds one entry of a wallet balance change list: business name, amount, time and type, all kept
 * as raw strings with no parsing or formatting. Each getter returns "" when its field is null or
 * the text "null". Setters store the value unchanged, so setting "null" is still hidden by the
 * getter.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class WalletProfitBean implements Serializable {
    String businessName;//业务名称
    /**
     * Kept as the text received, so any sign or unit stays whatever the source supplied.
     */
    String changeAmt;//变化额
    String changeTime;//变化时间
    String changeType;//变化类型

    public String getBusinessName() {
        return (businessName != null && !"null".equals(businessName)) ? businessName : "";
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getChangeAmt() {
        return (changeAmt != null && !"null".equals(changeAmt)) ? changeAmt : "";
    }

    public void setChangeAmt(String changeAmt) {
        this.changeAmt = changeAmt;
    }

    public String getChangeTime() {
        return (changeTime != null && !"null".equals(changeTime)) ? changeTime : "";
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getChangeType() {
        return (changeType != null && !"null".equals(changeType)) ? changeType : "";
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
}
