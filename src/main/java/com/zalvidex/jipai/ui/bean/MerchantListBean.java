/*
 * Carries one merchant's list data as strings. Gson reads the JSON key "level_name" into levelName
 * and "createTime" into registTime, while other fields use their own names. Every String getter
 * returns an empty string when the field is null or holds the text "null". The verification result
 * offered by isAuth() is worked out from passStatus rather than read from the isAuth field.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantListBean implements Serializable {
    String merchantId;
    @SerializedName("level_name")
    String levelName;
    /**
     * The JSON key is createTime, so renaming this field does not change which key it is read
     * from.
     */
    @SerializedName("createTime")
    String registTime;//注册时间
    String levelCode;//会员等级
    String merchantHead;//商户头像
    String passTime;//实名认证通过时间
    String merchantMobile;//商户手机号
    String signName;//商户名称
    String passStatus;//状态

    public String getSignName() {
        return signName == null || "null".equals(signName) ? "" : signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getMerchantMobile() {
        return merchantMobile == null || "null".equals(merchantMobile) ? "" : merchantMobile;
    }

    public void setMerchantMobile(String merchantMobile) {
        this.merchantMobile = merchantMobile;
    }

    public String getMerchantHead() {
        return merchantHead == null || "null".equals(merchantHead) ? "" : merchantHead;
    }

    public void setMerchantHead(String merchantHead) {
        this.merchantHead = merchantHead;
    }

    public String getRegistTime() {
        return registTime == null || "null".equals(registTime) ? "" : registTime;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public String getPassTime() {
        return passTime == null || "null".equals(passTime) ? "" : passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getLevelCode() {
        return levelCode == null || "null".equals(levelCode) ? "" : levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelName() {
        return levelName == null || "null".equals(levelName) ? "" : levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getPassStatus() {
        return passStatus == null || "null".equals(passStatus) ? "" : passStatus;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    /**
     * Written by setAuth only; isAuth() does not read this field.
     */
    boolean isAuth;//实名认证是否通过

    public String getMerchantId() {
        return merchantId == null || "null".equals(merchantId) ? "" : merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * True only when the raw passStatus is exactly "1"; "0", "", null or any other value gives
     * false, whatever setAuth stored.
     */
    public boolean isAuth() {
        return "1".equals(passStatus);
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }
}
