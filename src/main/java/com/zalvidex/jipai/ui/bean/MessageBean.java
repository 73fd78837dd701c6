/*
 * Holds one message for display. Gson maps the JSON keys info, contentDesc, linkUrl, createTime,
 * issueDate and contentImage onto content, desc, url, time, date and imageUrl, while id, title and
 * type use their own names. Each getter returns an empty string when its field is null or the text
 * "null", so a missing key shows as blank.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private String id;
    private String title;
    @SerializedName("info")
    private String content;
    @SerializedName("contentDesc")
    private String desc;
    @SerializedName("linkUrl")
    private String url;
    /**
     * time is filled from createTime and date from issueDate, so the two getters return different
     * server values, and neither is formatted here.
     */
    @SerializedName("createTime")
    private String time;
    @SerializedName("issueDate")
    private String date;
    private String type;
    /**
     * The JSON key is contentImage, the same key MessageAlertBean.OemActivityModel reads into its
     * own contentImage field.
     */
    @SerializedName("contentImage")
    private String imageUrl;//消息详情图片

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

    public String getTime() {
        return time == null || "null".equals(time) ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date == null || "null".equals(date) ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type == null || "null".equals(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl == null || "null".equals(imageUrl) ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content == null || "null".equals(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
