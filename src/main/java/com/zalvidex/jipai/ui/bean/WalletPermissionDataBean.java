/*
 * Holds the wallet permission flags and help texts that Gson fills from JSON keys, in a
 * cash-account group and a virtual-account group that mirror each other field for field. Each
 * getter turns a null field or the literal text "null" into an empty string, so no getter returns
 * null. The isXxxEnable methods read those getters and report true only when the flag is exactly
 * "1". No setters are declared, so outside this package the values come only from deserialization.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletPermissionDataBean implements Serializable {
    /**
     * Flags stay strings as sent in the JSON, so "1", "0" and any other text all reach the getters
     * unchanged.
     */
    @SerializedName("CHECK_CASH_AUTH1")//提现 1是 0否
    String withdrawaStatu;
    @SerializedName("CHECK_CASH_AUTH2")//充值 1是 0否
    String rechargeStatu;
    @SerializedName("CHECK_CASH_AUTH3")//转账 1是 0否
    String transferStatu;
    @SerializedName("INPUT_ACCOUNT_RECHARGE_DESC")//充值说明
    String cashRechargeDesc;
    /**
     * Filled from the account arrival key and read back through getCashHelpDesc, not through a
     * getter named for arrival.
     */
    @SerializedName("INPUT_ACCOUNT_ARRIVAL_DESC")//转账到账说明
    String cashHelpDesc;
    @SerializedName("INPUT_CASH_ARRIVAL_DESC")//提现到账说明
    String cashArrivalDesc;
    @SerializedName("INPUT_CASH_WITHDRAW_DESC")//提现说明
    String cashWithdrawaDesc;
    @SerializedName("CHECK_CASH_TYPE1")//提现方式-银行卡 1是 0否
    String cashWithdrawaTypeBank;
    @SerializedName("CHECK_CASH_TYPE2")//提现方式-ALIPAY 1是 0否
    String cashWithdrawaTypeAliPay;
    /**
     * The virtual fields repeat the cash fields one for one under keys prefixed CHECK_VIRTUAL_ and
     * INPUT_VIRTUAL_.
     */
    @SerializedName("CHECK_VIRTUAL_CASH_AUTH1")//虚拟账户提现 1是 0否
    String virtualWithdrawaStatu;
    @SerializedName("CHECK_VIRTUAL_CASH_AUTH2")//虚拟账户充值 1是 0否
    String virtualRechargeStatu;
    @SerializedName("CHECK_VIRTUAL_CASH_AUTH3")//虚拟账户转账 1是 0否
    String virtualTransferStatu;
    @SerializedName("INPUT_VIRTUAL_ACCOUNT_RECHARGE_DESC")//虚拟账户充值说明
    String virtualRechargeDesc;
    @SerializedName("INPUT_VIRTUAL_ACCOUNT_ARRIVAL_DESC")//虚拟账户转账到账说明
    String virtualHelpDesc;
    @SerializedName("INPUT_VIRTUAL_CASH_ARRIVAL_DESC")//虚拟账户提现到账说明
    String virtualArrivalDesc;
    @SerializedName("INPUT_VIRTUAL_CASH_WITHDRAW_DESC")//虚拟账户提现说明
    String virtualWithdrawaDesc;
    @SerializedName("CHECK_VIRTUAL_CASH_TYPE1")//虚拟账户提现方式-银行卡 1是 0否
    String virtualWithdrawaTypeBank;
    @SerializedName("CHECK_VIRTUAL_CASH_TYPE2")//虚拟账户提现方式-ALIPAY 1是 0否
    String virtualWithdrawaTypeAliPay;

    public String getWithdrawaStatu() {
        // A server can send the word null as text rather than JSON null, and both cases give ""
        // here: withdrawaStatu "null" returns "", and "1" returns "1".
        return (withdrawaStatu != null && !"null".equals(withdrawaStatu)) ? withdrawaStatu : "";
    }

    public String getRechargeStatu() {
        return (rechargeStatu != null && !"null".equals(rechargeStatu)) ? rechargeStatu : "";
    }

    public String getTransferStatu() {
        return (transferStatu != null && !"null".equals(transferStatu)) ? transferStatu : "";
    }

    public String getCashRechargeDesc() {
        return (cashRechargeDesc != null && !"null".equals(cashRechargeDesc)) ? cashRechargeDesc : "";
    }

    public String getCashWithdrawaDesc() {
        return (cashWithdrawaDesc != null && !"null".equals(cashWithdrawaDesc)) ? cashWithdrawaDesc : "";
    }

    public String getCashArrivalDesc() {
        return (cashArrivalDesc != null && !"null".equals(cashArrivalDesc)) ? cashArrivalDesc : "";
    }

    public String getCashHelpDesc() {
        return (cashHelpDesc != null && !"null".equals(cashHelpDesc)) ? cashHelpDesc : "";
    }

    /**
     * The bank and Alipay withdrawal types are separate flags, so both, one or neither can be "1"
     * at once.
     */
    public String getCashWithdrawaTypeBank() {
        return (cashWithdrawaTypeBank != null && !"null".equals(cashWithdrawaTypeBank)) ? cashWithdrawaTypeBank : "";
    }

    public String getCashWithdrawaTypeAliPay() {
        return (cashWithdrawaTypeAliPay != null && !"null".equals(cashWithdrawaTypeAliPay)) ?
                cashWithdrawaTypeAliPay : "";
    }

    public String getVirtualRechargeDesc() {
        return (virtualRechargeDesc != null && !"null".equals(virtualRechargeDesc)) ? virtualRechargeDesc : "";
    }

    public String getVirtualWithdrawaDesc() {
        return (virtualWithdrawaDesc != null && !"null".equals(virtualWithdrawaDesc)) ? virtualWithdrawaDesc : "";
    }

    public String getVirtualArrivalDesc() {
        return (virtualArrivalDesc != null && !"null".equals(virtualArrivalDesc)) ? virtualArrivalDesc : "";
    }

    public String getVirtualHelpDesc() {
        return (virtualHelpDesc != null && !"null".equals(virtualHelpDesc)) ? virtualHelpDesc : "";
    }

    public String getVirtualWithdrawaTypeBank() {
        return (virtualWithdrawaTypeBank != null && !"null".equals(virtualWithdrawaTypeBank)) ? virtualWithdrawaTypeBank : "";
    }

    public String getVirtualWithdrawaTypeAliPay() {
        return (virtualWithdrawaTypeAliPay != null && !"null".equals(virtualWithdrawaTypeAliPay)) ? virtualWithdrawaTypeAliPay : "";
    }

    public String getVirtualWithdrawaStatu() {
        return (virtualWithdrawaStatu != null && !"null".equals(virtualWithdrawaStatu)) ? virtualWithdrawaStatu : "";
    }

    public String getVirtualRechargeStatu() {
        return (virtualRechargeStatu != null && !"null".equals(virtualRechargeStatu)) ? virtualRechargeStatu : "";
    }

    public String getVirtualTransferStatu() {
        return (virtualTransferStatu != null && !"null".equals(virtualTransferStatu)) ? virtualTransferStatu : "";
    }

    /**
     * Goes through the getter, so a missing or "null" flag reads as "" and gives false, as do "0"
     * and any other value besides "1".
     */
    public boolean isWithdrawaEnable() {
        return "1".equals(getWithdrawaStatu());
    }

    public boolean isRechargeEnable() {
        return "1".equals(getRechargeStatu());
    }

    public boolean isTransferEnable() {
        return "1".equals(getTransferStatu());
    }

    /**
     * The virtual flags are checked apart from the cash flags, so cash withdrawal being enabled
     * says nothing about virtual withdrawal.
     */
    public boolean isVirtualWithdrawaEnable() {
        return "1".equals(getVirtualWithdrawaStatu());
    }

    public boolean isVirtualRechargeEnable() {
        return "1".equals(getVirtualRechargeStatu());
    }

    public boolean isVirtualTransferEnable() {
        return "1".equals(getVirtualTransferStatu());
    }
}
