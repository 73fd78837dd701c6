/*
 * Describes one withdrawal option shown to the user, either a bank card or an Alipay account as
 * marked by type, together with its account ID and a selection flag. The constructors set title,
 * description, type, account ID and optionally the selection; cashMode, configKey and configValue
 * stay null until their setters run. Getters return "" for null or the text "null", while isSelect
 * returns the raw flag, which defaults to false.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class WithdrawaMethodBean implements Serializable {
    /**
     * type holds one of these two codes; getType returns "" when unset, which matches neither
     * constant.
     */
    public static final String TYPE_BANK = "0";// 银行卡
    public static final String TYPE_ZFB = "1";// 支付宝
    String title;
    String desc;//提现文字

    String accountId;//银行卡账号ID 或 支付宝账号ID

    String type;//TYPE_BANK or TYPE_ZFB

    String cashMode;
    String configKey;
    String configValue;
    /**
     * Selection state for one entry in a list of options; setting it here does not clear the flag
     * on other entries.
     */
    boolean isSelect;

    /**
     * Leaves every field null and isSelect false, so each getter returns "" until its setter runs.
     */
    public WithdrawaMethodBean() {
    }

    /**
     * Leaves isSelect false.
     */
    public WithdrawaMethodBean(String title, String desc, String type, String accountId) {
        this.title = title;
        this.desc = desc;
        this.type = type;
        this.accountId = accountId;
    }

    /**
     * Same as the four-argument constructor but also sets the selection flag.
     */
    public WithdrawaMethodBean(String title, String desc, String type, String accountId, boolean isSelect) {
        this.title = title;
        this.desc = desc;
        this.type = type;
        this.accountId = accountId;
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAccountId() {
        return (accountId != null && !"null".equals(accountId)) ? accountId : "";
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTitle() {
        return (title != null && !"null".equals(title)) ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return (desc != null && !"null".equals(desc)) ? desc : "";
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return (type != null && !"null".equals(type)) ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConfigKey() {
        return (configKey != null && !"null".equals(configKey)) ? configKey : "";
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigValue() {
        return (configValue != null && !"null".equals(configValue)) ? configValue : "";
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getCashMode() {
        return (cashMode != null && !"null".equals(cashMode)) ? cashMode : "";
    }

    public void setCashMode(String cashMode) {
        this.cashMode = cashMode;
    }
}
