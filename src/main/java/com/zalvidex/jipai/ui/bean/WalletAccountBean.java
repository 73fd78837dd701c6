/*
 * Both balances are stored in hundredths and divided by 100 before formatting, while the points
 * count stays raw text with "0" as its fallback.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

import unnamed.AppUtils;

public class WalletAccountBean implements Serializable {
    private String cashAmt;
    /**
     * 虚拟账户余额
     */
    private String virtualAmt;
    private String virtualName;
    //积分数
    private String integralAmt;

    /**
     * For example, cashAmt "2599" yields formatMoney(25.99); null or non-numeric text is left to
     * AppUtils.parseDouble.
     */
    public String getCashAmt() {
        return AppUtils.formatMoney(AppUtils.parseDouble(cashAmt) / 100.0);
    }

    public String getVirtualAmt() {
        return AppUtils.formatMoney(AppUtils.parseDouble(virtualAmt) / 100.0);
    }

    public String getVirtualName() {
        return virtualName == null || "null".equals(virtualName) ? "" : virtualName;
    }

    public String getIntegralAmt() {
        return integralAmt == null || "null".equals(integralAmt) ? "0" : integralAmt;
    }
}
