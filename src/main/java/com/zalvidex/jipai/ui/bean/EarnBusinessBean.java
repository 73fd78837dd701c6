/*
 * Describes one business entry decoded by Gson, mapping microgain* and business*Logo keys onto
 * shorter field names. It keeps two links (url and noOpenUrl) and two logos (logo and
 * disableLogo). isShow turns the microgainShow text into a boolean, and the remaining string
 * getters turn null or "null" into "".
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EarnBusinessBean implements Serializable {
    @SerializedName("microgainName")
    String name;
    @SerializedName("businessUseableLogo")
    String logo;

    @SerializedName("microgainUrl")
    String url;
    /**
     * This link is filled from "microgainNotOpenUrl" and is kept separate from url.
     */
    @SerializedName("microgainNotOpenUrl")
    String noOpenUrl;
    String businessId;
    @SerializedName("microgainRemarks")
    String desc;
    String microgainShow;
    @SerializedName("businessDisableLogo")
    String disableLogo;
    String memberConditions;

    public String getName() {
        return name == null || "null".equals(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo == null || "null".equals(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url == null || "null".equals(url) ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNoOpenUrl() {
        return noOpenUrl == null || "null".equals(noOpenUrl) ? "" : noOpenUrl;
    }

    public void setNoOpenUrl(String noOpenUrl) {
        this.noOpenUrl = noOpenUrl;
    }

    public String getBusinessId() {
        return businessId == null || "null".equals(businessId) ? "" : businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getDesc() {
        return desc == null || "null".equals(desc) ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMicrogainShow() {
        return microgainShow == null || "null".equals(microgainShow) ? "" : microgainShow;
    }

    public void setMicrogainShow(String microgainShow) {
        this.microgainShow = microgainShow;
    }

    /**
     * Returns true only when microgainShow is exactly "1". Null, "", "0", "true" or "1 " with a
     * trailing space all give false.
     */
    public boolean isShow() {
        return "1".equals(microgainShow);
    }

    public String getDisableLogo() {
        return disableLogo == null || "null".equals(disableLogo) ? "" : disableLogo;
    }

    public void setDisableLogo(String disableLogo) {
        this.disableLogo = disableLogo;
    }

    public String getMemberConditions() {
        return memberConditions == null || "null".equals(memberConditions) ? "" : memberConditions;
    }

    public void setMemberConditions(String memberConditions) {
        this.memberConditions = memberConditions;
    }
}
