/*
 * Serializable holder for a summary of one failed request: phone, user id, merchant id, return
 * code, request text and result text, all as strings. Setters store values exactly as given, and
 * each getter turns a null field or the exact text "null" into "", so readers never receive null.
 */
package com.zalvidex.jipai.log;

import java.io.Serializable;

/**
 * 请求异常的摘要 日志数据类
 */

public class HttpErrorLog implements Serializable {
    private String phone;//手机号
    private String userId;//用户id
    private String merchantId;//商户id
    private String code;//返回码
    private String request;//请求内容
    private String result;//返回内容

    public String getPhone() {
        // The match is case-sensitive, so "NULL" or " null" is returned unchanged.
        if (phone == null || "null".equals(phone)) {
            return "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        if (userId == null || "null".equals(userId)) {
            return "";
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMerchantId() {
        if (merchantId == null || "null".equals(merchantId)) {
            return "";
        }
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getCode() {
        if (code == null || "null".equals(code)) {
            return "";
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRequest() {
        if (request == null || "null".equals(request)) {
            return "";
        }
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getResult() {
        if (result == null || "null".equals(result)) {
            return "";
        }
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
