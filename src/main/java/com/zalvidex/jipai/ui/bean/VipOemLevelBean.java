/*
 * Holds one member level's name, code, type, id, sort order and background image path. Each getter
 * returns the field, or an empty string when it is null or the text "null". Only name and code
 * have setters, so the other four fields can be filled only by deserialisation or reflection.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class VipOemLevelBean implements Serializable {
    /**
     * 会员等级名称
     */
    private String levelName;
    /**
     * 会员等级code
     */
    private String levelCode;
    /**
     * 会员等级类型
     */
    private String levelType;
    /**
     * 会员等级ID
     */
    private String levelId;
    /**
     * 等级排序
     */
    private String levelOrder;
    /**
     * 背景图
     */
    private String imgPath;

    public String getLevelName() {
        return levelName != null && !"null".equals(levelName) ? levelName : "";
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelCode() {
        return levelCode != null && !"null".equals(levelCode) ? levelCode : "";
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelType() {
        return levelType != null && !"null".equals(levelType) ? levelType : "";
    }

    public String getLevelId() {
        return levelId != null && !"null".equals(levelId) ? levelId : "";
    }

    /**
     * The order is kept as text, so comparing it as strings puts "10" before "2" unless it is
     * parsed first.
     */
    public String getLevelOrder() {
        return levelOrder != null && !"null".equals(levelOrder) ? levelOrder : "";
    }

    public String getImgPath() {
        return imgPath != null && !"null".equals(imgPath) ? imgPath : "";
    }
}
