/*
 * Read-only holder for a menu entry's url, id, parent id and name; each getter maps null or the
 * text "null" to an empty string.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

/**
 * No setters or constructor arguments exist, so the fields can only be filled by reflection or
 * deserialization.
 */
public class MenuPermissionBean implements Serializable {
    private String menuUrl;
    private String menuId;
    private String menuParentId;
    private String menuName;

    public String getMenuUrl() {
        return menuUrl == null || "null".equals(menuUrl) ? "" : menuUrl;
    }

    public String getMenuId() {
        return menuId == null || "null".equals(menuId) ? "" : menuId;
    }

    public String getMenuParentId() {
        return menuParentId == null || "null".equals(menuParentId) ? "" : menuParentId;
    }

    public String getMenuName() {
        return menuName == null || "null".equals(menuName) ? "" : menuName;
    }
}
