/*
 * Describes one row of a multi-type list through the adapter library's MultiItemEntity:
 * getItemType tells the adapter which row kind to use, TEXT or IMG, and the other fields carry the
 * title, the value, a section code, a router target and whether an arrow is shown. The
 * constructors fill progressively more fields, and the string getters return "" for null or
 * "null".
 */
package com.zalvidex.jipai.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class UserInfoBean implements MultiItemEntity,Serializable {
    /**
     * Section codes are the strings "0" to "3"; this class only stores one of them in section and
     * never reads these constants itself.
     */
    public static final String SECTION_ZERO = "0";//每个模块之间的距离
    public static final String SECTION_ONE = "1";//每个模块之间的距离
    public static final String SECTION_TWO = "2";//每个模块之间的距离
    public static final String SECTION_THREE = "3";//每个模块之间的距离
    /**
     * These are the item types returned by getItemType; constructors without an itemType argument
     * leave it at 0, which matches neither.
     */
    public static final int TEXT = 1;
    public static final int IMG = 2;

    private int itemType;

    private String title;
    private String value;
    private String section;
    private String routerUrl;
    private boolean isShowArrow;

    public UserInfoBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public UserInfoBean() {
    }

    public UserInfoBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public UserInfoBean(int itemType, String title, String value) {
        this.itemType = itemType;
        this.title = title;
        this.value = value;
    }

    /**
     * This five-argument form shows the arrow by default, the six-argument form takes the arrow
     * flag explicitly, and every other constructor leaves it false.
     */
    public UserInfoBean(int itemType, String title, String value, String section, String routerUrl) {
        this.itemType = itemType;
        this.title = title;
        this.value = value;
        this.section = section;
        this.routerUrl = routerUrl;
        this.isShowArrow = true;
    }

    public UserInfoBean(int itemType, String title, String value, String section, String routerUrl, boolean isShowArrow) {
        this.itemType = itemType;
        this.title = title;
        this.value = value;
        this.section = section;
        this.routerUrl = routerUrl;
        this.isShowArrow = isShowArrow;
    }

    public String getTitle() {
        return title != null && !"null".equals(title) ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value != null && !"null".equals(value) ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSection() {
        return section != null && !"null".equals(section) ? section : "";
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getRouterUrl() {
        return routerUrl != null && !"null".equals(routerUrl) ? routerUrl : "";
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }
}
