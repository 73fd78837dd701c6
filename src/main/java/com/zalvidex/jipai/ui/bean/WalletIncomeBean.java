/*
 * Holds one income record with the business name, change amount, type and time, each under its own
 * field name. Each getter returns the raw stored text, or an empty string for null or the literal
 * "null", so the amount is neither scaled nor given a sign and the time is not formatted.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class WalletIncomeBean implements Serializable {
    String businessName;
    String changeAmt;
    String changeType;
    String changeTime;

    public String getBusinessName() {
        return businessName == null || "null".equals(businessName) ? "" : businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getChangeAmt() {
        return changeAmt == null || "null".equals(changeAmt) ? "" : changeAmt;
    }

    public void setChangeAmt(String changeAmt) {
        this.changeAmt = changeAmt;
    }

    public String getChangeTime() {
        return changeTime == null || "null".equals(changeTime) ? "" : changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getChangeType() {
        return changeType == null || "null".equals(changeType) ? "" : changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
}
