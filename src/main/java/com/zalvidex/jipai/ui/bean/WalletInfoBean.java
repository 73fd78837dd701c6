/*
 * Holds one withdrawal record: its ids, request and audit times, type, mode and settle type,
 * status and audit fields, the requested, fee and actual amounts, and the bank account number.
 * Every String getter returns the stored text, or an empty string when it is null or the literal
 * "null", so amounts stay as raw text and are not divided by 100 here. getStatuColor turns the
 * cashStatus code into a display colour and needs a Context only for its fallback colour resource.
 */
package com.zalvidex.jipai.ui.bean;

import android.content.Context;
import android.graphics.Color;

import com.zalvidex.jipai.R;

import java.io.Serializable;

import unnamed.AppUtils;

public class WalletInfoBean implements Serializable {
    String cashId;
    String cashTime;
    /**
     * 提现类型
     */
    String cashType;
    /**
     * 提现状态名称
     */
    String cashStatusName;
    /**
     * 提现状态
     */
    String cashStatus;
    /**
     * 提现申请金额
     */
    String cashAmt;
    /**
     * 提现意见
     */
    String auditDesc;
    /**
     * 提现审核时间
     */
    String auditTime;
    /**
     * 提现方法名称
     */
    String cashModeName;
    /**
     * 审核状态
     */
    String auditStatus;
    /**
     * 提现手续费
     */
    String cashFee;
    /**
     * 提现方式
     */
    String settleType;
    /**
     * 提现实际金额
     */
    String actualAmt;
    String createTime;
    String bankAccountNo;

    /**
     * The fee, like the requested and actual amounts, is returned exactly as stored, with no
     * scaling or sign added.
     */
    public String getCashFee() {
        return cashFee == null || "null".equals(cashFee) ? "" : cashFee;
    }

    public void setCashFee(String cashFee) {
        this.cashFee = cashFee;
    }

    public String getCashType() {
        return cashType == null || "null".equals(cashType) ? "" : cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public String getCashAmt() {
        return cashAmt == null || "null".equals(cashAmt) ? "" : cashAmt;
    }

    public void setCashAmt(String cashAmt) {
        this.cashAmt = cashAmt;
    }

    public String getCashStatusName() {
        return cashStatusName == null || "null".equals(cashStatusName) ? "" : cashStatusName;
    }

    public void setCashStatusName(String cashStatusName) {
        this.cashStatusName = cashStatusName;
    }

    public String getCashModeName() {
        return cashModeName == null || "null".equals(cashModeName) ? "" : cashModeName;
    }

    public void setCashModeName(String cashModeName) {
        this.cashModeName = cashModeName;
    }

    public String getCashTime() {
        return cashTime == null || "null".equals(cashTime) ? "" : cashTime;
    }

    public void setCashTime(String cashTime) {
        this.cashTime = cashTime;
    }

    public String getCashId() {
        return cashId == null || "null".equals(cashId) ? "" : cashId;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    /**
     * getStatuColor reads the same raw code directly and compares it with "1", "2" and "3".
     */
    public String getCashStatus() {
        return cashStatus == null || "null".equals(cashStatus) ? "" : cashStatus;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }

    public String getAuditTime() {
        return auditTime == null || "null".equals(auditTime) ? "" : auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditStatus() {
        return auditStatus == null || "null".equals(auditStatus) ? "" : auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCashMode() {
        return cashMode == null || "null".equals(cashMode) ? "" : cashMode;
    }

    public void setCashMode(String cashMode) {
        this.cashMode = cashMode;
    }

    public String getSettleType() {
        return settleType == null || "null".equals(settleType) ? "" : settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    /**
     * Although it is declared below its getter and setter, this field still backs getCashMode and
     * setCashMode; where a field sits in the class body does not affect them.
     */
    String cashMode;
    public String getActualAmt() {
        return actualAmt == null || "null".equals(actualAmt) ? "" : actualAmt;
    }

    public void setActualAmt(String actualAmt) {
        this.actualAmt = actualAmt;
    }

    public String getCreateTime() {
        return createTime == null || "null".equals(createTime) ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * There is no setter, so this value can be filled only by deserialisation or reflection.
     */
    public String getBankAccountNo() {
        return bankAccountNo == null || "null".equals(bankAccountNo) ? "" : bankAccountNo;
    }

    public String getAuditDesc() {
        return auditDesc == null || "null".equals(auditDesc) ? "" : auditDesc;
    }

    /**
     * Picks a colour from cashStatus by exact string match: "1" gives #FDA77C, "2" gives #86D086
     * and "3" gives Color.RED. Anything else, including null or empty, falls back to the
     * text_color resource looked up through the given context. Only that fallback uses the
     * context, so status "2", for example, returns the same colour even when the context is null.
     */
    public int getStatuColor(Context context) {
        if ("1".equals(cashStatus)) {
            return Color.parseColor("#FDA77C");
        }
        if ("2".equals(cashStatus)) {
            return Color.parseColor("#86D086");
        }
        if ("3".equals(cashStatus)) {
            return Color.RED;
        }
        return AppUtils.getContextColor(context, R.color.text_color);
    }
}
