/*
 * Holds an image resource id with a title and description for one service entry, built either
 * empty or through the three-argument constructor.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class AgentServiceBean implements Serializable {
    /**
     * An int, so the no-argument constructor leaves it 0; title and desc stay null there, but
     * their getters return "".
     */
    private int resId;
    private String title;
    private String desc;

    public AgentServiceBean() {

    }

    public AgentServiceBean(int resId, String title, String desc) {
        this.resId = resId;
        this.title = title;
        this.desc = desc;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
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
}
