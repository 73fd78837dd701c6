/*
 * Holds one order's detail fields for display, including the receiving bank, amounts and arrival
 * mode. Plain text getters return an empty string for null or the text "null". The three amount
 * getters divide the stored value by 100 and format it through AppUtils, without the leading plus
 * that OrderBean adds.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

import unnamed.AppUtils;

public class OrderInfoBean implements Serializable {
    private String oemName;
    private String orderNo;
    private String orderTime;
    private String receiveBankName;//银行名称
    private String receiveBankAccountNo;//银行账号
    private String orderAmt;//经营金额
    private String fee;
    private String transferAmt;//到账金额
    private String accountArrivalMode;//账户到账方式
    /**
     * Kept as raw text here, while OrderBean reads the same payCode key into orderType.
     */
    private String payCode;

    public String getOemName() {
        return oemName == null || "null".equals(oemName) ? "" : oemName;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getOrderNo() {
        return orderNo == null || "null".equals(orderNo) ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returned as stored; unlike OrderBean.getOrderTime, no date formatting is applied here.
     */
    public String getOrderTime() {
        return orderTime == null || "null".equals(orderTime) ? "" : orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getReceiveBankName() {
        return receiveBankName == null || "null".equals(receiveBankName) ? "" : receiveBankName;
    }

    public void setReceiveBankName(String receiveBankName) {
        this.receiveBankName = receiveBankName;
    }

    public String getReceiveBankAccountNo() {
        return receiveBankAccountNo == null || "null".equals(receiveBankAccountNo) ? "" : receiveBankAccountNo;
    }

    public void setReceiveBankAccountNo(String receiveBankAccountNo) {
        this.receiveBankAccountNo = receiveBankAccountNo;
    }

    public String getOrderAmt() {
        // Empty when AppUtils.isEmptyOrNull reports so; otherwise, if parseDouble yields 9900,
        // formatMoney receives 99.0.
        return AppUtils.isEmptyOrNull(orderAmt) ? "" : AppUtils.formatMoney(AppUtils.parseDouble(orderAmt) / 100d);
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getFee() {
        // Uses the same division by 100 as orderAmt. fee and transferAmt are each formatted
        // separately, and nothing here computes one amount from the others.
        return AppUtils.isEmptyOrNull(fee) ? "" : AppUtils.formatMoney(AppUtils.parseDouble(fee) / 100d);
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getTransferAmt() {
        return AppUtils.isEmptyOrNull(transferAmt) ? "" : AppUtils.formatMoney(AppUtils.parseDouble(transferAmt) / 100d);
    }

    public void setTransferAmt(String transferAmt) {
        this.transferAmt = transferAmt;
    }

    public String getAccountArrivalMode() {
        return accountArrivalMode == null || "null".equals(accountArrivalMode) ? "" : accountArrivalMode;
    }

    public void setAccountArrivalMode(String accountArrivalMode) {
        this.accountArrivalMode = accountArrivalMode;
    }

    public String getPayCode() {
        return payCode == null || "null".equals(payCode) ? "" : payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
