/*
 * Describes one tool entry: a drawable id, a title, and an optional router URL, section and
 * description. The constructors fill growing subsets of these fields, and whatever a constructor
 * skips stays null. Each String getter reports null or the literal "null" as "".
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class AgentToolBean implements Serializable {
    private int drawableId;
    private String title;
    private String routerUrl;
    private String section;
    private String desc;

    public AgentToolBean() {
    }

    public AgentToolBean(int drawableId, String title) {
        this.drawableId = drawableId;
        this.title = title;
    }

    public AgentToolBean(int drawableId, String title, String section) {
        this.drawableId = drawableId;
        this.title = title;
        this.section = section;
    }

    /**
     * Parameter order is drawableId, title, desc, routerUrl, section, so desc comes before
     * routerUrl even though the body assigns them in another order; swapping the two string
     * arguments still compiles and silently mixes them up.
     */
    public AgentToolBean(int drawableId, String title, String desc,String routerUrl, String section) {
        this.drawableId = drawableId;
        this.title = title;
        this.routerUrl = routerUrl;
        this.section = section;
        this.desc = desc;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title != null && !"null".equals(title) ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRouterUrl() {
        return routerUrl != null && !"null".equals(routerUrl) ? routerUrl : "";
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    public String getSection() {
        return section != null && !"null".equals(section) ? section : "";
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDesc() {
        return desc != null && !"null".equals(desc) ? desc : "";
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
