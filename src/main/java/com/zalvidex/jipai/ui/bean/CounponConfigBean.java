/*
 * Holds a background picture, a link type, a link value and a background colour, which Gson
 * decodes from bgPic, urlType, urlTypeValue and bgColor; each getter returns "" for null or
 * "null".
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CounponConfigBean implements Serializable {
    @SerializedName("bgPic")
    private String imageUrl;
    @SerializedName("urlType")
    private String type;
    @SerializedName("urlTypeValue")
    private String webUrl;
    @SerializedName("bgColor")
    private String backgroundColor;

    public String getImageUrl() {
        return imageUrl == null || "null".equals(imageUrl) ? "" : imageUrl;
    }

    public String getType() {
        return type == null || "null".equals(type) ? "" : type;
    }

    public String getWebUrl() {
        return webUrl == null || "null".equals(webUrl) ? "" : webUrl;
    }

    /**
     * The colour is returned as text exactly as received; any parsing into a colour value is left
     * to the caller.
     */
    public String getBackgroundColor() {
        return backgroundColor == null || "null".equals(backgroundColor) ? "" : backgroundColor;
    }
}
