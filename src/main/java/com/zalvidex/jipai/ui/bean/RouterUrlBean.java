/*
 * Holds per-platform routing targets (an iOS class, an iOS URL and an Android URL), readable only
 * through getters that return "" for null or the text "null".
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class RouterUrlBean implements Serializable {
    private String classIos;
    private String urlIos;
    private String urlAndroid;

    public String getClassIos() {
        return classIos != null && !"null".equals(classIos) ? classIos : "";
    }

    public String getUrlIos() {
        return urlIos != null && !"null".equals(urlIos) ? urlIos : "";
    }

    public String getUrlAndroid() {
        return urlAndroid != null && !"null".equals(urlAndroid) ? urlAndroid : "";
    }
}
