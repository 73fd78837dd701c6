/*
 * Holds contact and enterprise details that Gson decodes from upper-case keys such as
 * INPUT_KEFU_TEL, plus an int read from requiredFields. The string getters turn null or "null"
 * into "", so a view can show blank text.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactBean implements Serializable {
    /**
     * Gson reads this int from the "requiredFields" key. A missing key leaves the default 0, and
     * there is no setter, so the value only ever comes from decoding.
     */
    @SerializedName("requiredFields")
    private int inputReferrerType;
    @SerializedName("INPUT_BUSINESS_TEL")
    private String businessPhone;
    @SerializedName("INPUT_KEFU_EMAIL")
    private String eamil;
    @SerializedName("INPUT_KEFU_TEL")
    private String phone;
    @SerializedName("INPUT_KEFU_ONLINE")
    private String onLine;
    @SerializedName("INPUT_ENTERPRISE_WEBSITE")
    private String net;
    @SerializedName("INPUT_ENTERPRISE_WEIXIN")
    private String wechat;
    private String enterpriseName;

    public String getWechat() {
        return wechat == null || "null".equals(wechat) ? "" : wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getBusinessPhone() {
        return businessPhone == null || "null".equals(businessPhone) ? "" : businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    /**
     * The member is spelled eamil and maps to the INPUT_KEFU_EMAIL key. Renaming the field leaves
     * the JSON key unchanged, but renaming the getter breaks its callers.
     */
    public String getEamil() {
        return eamil == null || "null".equals(eamil) ? "" : eamil;
    }

    public void setEamil(String eamil) {
        this.eamil = eamil;
    }

    public String getNet() {
        return net == null || "null".equals(net) ? "" : net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public String getPhone() {
        return phone == null || "null".equals(phone) ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOnLine() {
        return onLine == null || "null".equals(onLine) ? "" : onLine;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    public String getEnterpriseName() {
        return enterpriseName == null || "null".equals(enterpriseName) ? "" : enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public int getInputReferrerType() {
        return inputReferrerType;
    }
}
