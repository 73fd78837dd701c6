/*
 * Describes one product that Gson reads from productAmt, productName, productImage and
 * oemProductId, plus a level field without a renamed key. Every getter replaces null or the
 * literal text "null" with an empty string.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipListBean implements Serializable {

    @SerializedName("productAmt")
    String amt;
    @SerializedName("productName")
    String name;
    @SerializedName("productImage")
    String imageName;
    @SerializedName("oemProductId")
    String id;
    String level;

    public String getName() {
        return name == null || "null".equals(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level == null || "null".equals(level) ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Returns the amount text unchanged; it is not parsed or divided by 100 here.
     */
    public String getAmt() {
        return amt == null || "null".equals(amt) ? "" : amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getImageName() {
        return imageName == null || "null".equals(imageName) ? "" : imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getId() {
        return id == null || "null".equals(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
