/*
 * Describes one item in a merchant management list: an image given either as an int id or as a URL
 * string, plus title, value, type and optional section text. The int-id constructors leave
 * imageUrl null, and the URL constructor leaves imageId at 0, so callers can tell the image source
 * by which one is set. String getters return an empty string for null or the text "null".
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class MerchantManagerBean implements Serializable {
    private int imageId;
    private String title;
    private String value;
    private String type;
    private String section;
    private String imageUrl;

    public MerchantManagerBean() {
    }

    public MerchantManagerBean(int imageId, String title, String value, String type) {
        this.imageId = imageId;
        this.title = title;
        this.value = value;
        this.type = type;
    }

    public MerchantManagerBean(int imageId, String title, String value, String type, String section) {
        this.imageId = imageId;
        this.title = title;
        this.value = value;
        this.type = type;
        this.section = section;
    }

    /**
     * This and the first four-argument overload differ only in the first parameter's type, so an
     * int argument selects the other constructor; section stays null here, so getSection() returns
     * an empty string.
     */
    public MerchantManagerBean(String imageUrl, String title, String value, String type) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.value = value;
        this.type = type;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTitle() {
        return title == null || "null".equals(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value == null || "null".equals(value) ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type == null || "null".equals(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSection() {
        return section == null || "null".equals(section) ? "" : section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getImageUrl() {
        return imageUrl == null || "null".equals(imageUrl) ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
