/*
 * Describes one row of a list: an image resource id, title, value, a router URL, a section name
 * and a flag for showing content. The overloaded constructors each fill a different subset and
 * leave the rest at null, 0 or false. The String getters turn null or the text "null" into an
 * empty string. MyFragmentSectionBean wraps these rows as non-header entries.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class MyFragmentListBean implements Serializable {
    private int imageId;
    private String title;
    private String value;
    private String routerUrl;
    private String section;
    private boolean isShowContent;

    public MyFragmentListBean() {
    }

    public MyFragmentListBean(int imageId, String title) {
        this.imageId = imageId;
        this.title = title;
    }

    /**
     * This overload and the one ending in a boolean differ only in that last parameter's type, so
     * passing a String picks a routerUrl row and passing a boolean picks a content-flag row.
     */
    public MyFragmentListBean(int imageId, String title, String value, String routerUrl) {
        this.imageId = imageId;
        this.title = title;
        this.value = value;
        this.routerUrl = routerUrl;
    }

    public MyFragmentListBean(int imageId, String title, String value, String routerUrl, String section) {
        this.imageId = imageId;
        this.title = title;
        this.value = value;
        this.routerUrl = routerUrl;
        this.section = section;
    }

    /**
     * Leaves routerUrl null, so getRouterUrl() returns an empty string for such rows.
     */
    public MyFragmentListBean(int imageId, String title, String value) {
        this.imageId = imageId;
        this.title = title;
        this.value = value;
    }

    public MyFragmentListBean(int imageId, String title, String value, boolean isShowContent) {
        this.imageId = imageId;
        this.title = title;
        this.value = value;
        this.isShowContent = isShowContent;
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

    public String getRouterUrl() {
        return routerUrl == null || "null".equals(routerUrl) ? "" : routerUrl;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    public String getSection() {
        return section == null || "null".equals(section) ? "" : section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * False unless the boolean constructor or setShowContent set it.
     */
    public boolean isShowContent() {
        return isShowContent;
    }

    public void setShowContent(boolean showContent) {
        isShowContent = showContent;
    }
}
