/*
 * Holds the upgrade condition, level name and level description HTML for a member level. Each
 * getter returns an empty string when its field is null or the literal text "null".
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class VipUpgradBean implements Serializable {
    /**
     * 升级条件
     */
    private String upgradeCondition;
    /**
     * 名字
     */
    private String levelName;
    /**
     * 升级说明
     */
    private String oemUserLevelHtml;


    public String getUpgradeCondition() {
        return upgradeCondition == null || "null".equals(upgradeCondition) ? "" : upgradeCondition;
    }

    public void setUpgradeCondition(String upgradeCondition) {
        this.upgradeCondition = upgradeCondition;
    }

    public String getLevelName() {
        return levelName == null || "null".equals(levelName) ? "" : levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Returns the stored markup unchanged, so any HTML rendering is left to the caller.
     */
    public String getOemUserLevelHtml() {
        return oemUserLevelHtml == null || "null".equals(oemUserLevelHtml) ? "" : oemUserLevelHtml;
    }

    public void setOemUserLevelHtml(String oemUserLevelHtml) {
        this.oemUserLevelHtml = oemUserLevelHtml;
    }
}
