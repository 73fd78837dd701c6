/*
 * Pairs a title with a value for one display row, built either empty or with both at once; each
 * getter maps null or the text "null" to an empty string.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class OrderInfoDataBean implements Serializable {
    private String title;
    private String value;

    public OrderInfoDataBean() {
    }

    public OrderInfoDataBean(String title, String value) {
        this.title = title;
        this.value = value;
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
}
