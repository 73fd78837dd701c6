/*
 * Carries one advertisement banner decoded by Gson, where advertisePic, info and issueDate in the
 * JSON are stored in imageUrl, desc and date; each getter turns null or "null" into "".
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String id;
    private String title;
    /**
     * These JSON keys (advertisePic, info, issueDate) match DBBannerBean's field names, so a value
     * read here through getImageUrl lines up by key with DBBannerBean's advertisePic.
     */
    @SerializedName("advertisePic")
    private String imageUrl;
    @SerializedName("info")
    private String desc;
    private  String url;
    @SerializedName("issueDate")
    private String date;

    public String getId() {
        return id == null || "null".equals(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null || "null".equals(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl == null || "null".equals(imageUrl) ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc == null || "null".equals(desc) ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url == null || "null".equals(url) ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The issueDate text is kept exactly as received; nothing here parses or formats it.
     */
    public String getDate() {
        return date == null || "null".equals(date) ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
