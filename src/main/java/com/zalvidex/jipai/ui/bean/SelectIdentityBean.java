/*
 * Describes one selectable identity entry with a title, a description, a code, a status text and
 * an image id. The constructors fill different subsets of these, and the string getters return ""
 * for anything left unset.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class SelectIdentityBean implements Serializable {

    private String title;
    private String desc;
    private String code;
    private String statu;
    /**
     * A plain int, so it reads 0 when the object is built with the no-argument or two-argument
     * constructor.
     */
    private int imageId;

    public SelectIdentityBean() {
    }

    /**
     * Leaves statu null, so getStatu returns "" for entries made this way.
     */
    public SelectIdentityBean(String title, String desc, String code, int imageId) {
        this.title = title;
        this.desc = desc;
        this.code = code;
        this.imageId = imageId;
    }

    public SelectIdentityBean(String title, String desc, String code, int imageId, String statu) {
        this.title = title;
        this.desc = desc;
        this.code = code;
        this.imageId = imageId;
        this.statu = statu;
    }

    /**
     * Sets only title and status and leaves desc and code null, which their getters report as
     * empty strings.
     */
    public SelectIdentityBean(String title, String statu) {
        this.title = title;
        this.statu = statu;
    }

    public String getTitle() {
        return title != null && !"null".equals(title) ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc != null && !"null".equals(desc) ? desc : "";
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCode() {
        return code != null && !"null".equals(code) ? code : "";
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatu() {
        return statu != null && !"null".equals(statu) ? statu : "";
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
