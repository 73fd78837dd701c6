/*
 * Holds one business entry that Gson deserialises from JSON keys such as businessId and
 * businessName, mapped onto shorter field names through SerializedName. Every String getter turns
 * null or the literal text "null" into an empty string, so callers can bind values to views
 * without null checks. Whether the business is disabled is worked out from the status code.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipBusinessBean implements Serializable {
    @SerializedName("businessId")
    private String id;
    @SerializedName("businessName")
    private String name;
    @SerializedName("businessUseableLogo")
    private String logo;
    @SerializedName("status")
    private String statu;
    @SerializedName("businessDisableLogo")
    private String disableLogo;
    /**
     * 是否能使用
     */
    boolean disable;

    public String getId() {
        return id == null || "null".equals(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getStatu() {
        return statu == null || "null".equals(statu) ? "" : statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public String getDisableLogo() {
        return disableLogo == null || "null".equals(disableLogo) ? "" : disableLogo;
    }

    public void setDisableLogo(String disableLogo) {
        this.disableLogo = disableLogo;
    }

    /**
     * Returns true for every status other than exactly "1", including an empty or missing one; for
     * example, status "0" and a null status both report disabled.
     */
    public boolean isDisable() {
        return !"1".equals(statu);
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
