/*
 * Carries one order row and turns raw server values into display text. Gson reads orderNo,
 * goodsName, payCode and payStatus into orderId, name, orderType and orderStatu; other fields use
 * their own names. The time and amount getters format through DateFormats and AppUtils. The two
 * status getters map known codes to Chinese labels and pass unknown codes through unchanged.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.DateFormats;
import unnamed.AppUtils;

public class OrderBean implements Serializable {
    @SerializedName("orderNo")
    private String orderId;
    @SerializedName("goodsName")
    private String name;
    @SerializedName("payCode")
    private String orderType;
    private String accountArrivalMode;//账户到账方式
    private String orderTime;//经营时间
    private String orderAmt;//经营金额
    @SerializedName("payStatus")
    private String orderStatu;//支付状态
    private String transferStatus;//划款状态

    //格式化时间
    public String getSectionData() {
        // Uses the year-month format rather than getOrderTime's date format. No empty check
        // precedes the call, so a null or empty orderTime goes to formatTimestamp as is.
        return DateFormats.formatTimestamp(orderTime, DateFormats.chineseYearMonthFormat);
    }

    public String getOrderId() {
        return orderId == null || "null".equals(orderId) ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getName() {
        return name == null || "null".equals(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderType() {
        return orderType == null || "null".equals(orderType) ? "" : orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAccountArrivalMode() {
        return accountArrivalMode == null || "null".equals(accountArrivalMode) ? "" : accountArrivalMode;
    }

    public void setAccountArrivalMode(String accountArrivalMode) {
        this.accountArrivalMode = accountArrivalMode;
    }

    public String getOrderTime() {
        return AppUtils.isEmptyOrNull(orderTime) ? "" : DateFormats.formatTimestamp(orderTime, DateFormats.dateFormat);
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderAmt() {
        // Adds a leading plus after dividing by 100: if parseDouble yields 1250, formatMoney
        // receives 12.5, and the result is "+" followed by its output.
        return AppUtils.isEmptyOrNull(orderAmt) ? "" : "+" + AppUtils.formatMoney(AppUtils.parseDouble(orderAmt) / 100d);
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderStatu() {
        if (AppUtils.isEmptyOrNull(orderStatu)) {
            return "";
        } else if ("00".equals(orderStatu)) {
            return "未支付";
        } else if ("01".equals(orderStatu)) {
            return "支付成功";
        } else if ("02".equals(orderStatu)) {
            return "支付失败";
        } else {
            return orderStatu;
        }
    }

    public void setOrderStatu(String orderStatu) {
        this.orderStatu = orderStatu;
    }

    public String getTransferStatus() {
        if (AppUtils.isEmptyOrNull(transferStatus)) {
            return "";
        } else if ("RECEIVED".equals(transferStatus)) {
            return "已接收";
        } else if ("PROCESSING".equals(transferStatus)) {
            return "处理中";
        } else if ("SUCCESSED".equals(transferStatus)) {
            return "打款成功";
        } else if ("FAILED".equals(transferStatus)) {
            return "打款失败";
        } else {
            return transferStatus;
        }
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }
}
