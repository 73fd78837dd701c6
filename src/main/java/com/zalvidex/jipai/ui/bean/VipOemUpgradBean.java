/*
 * Describes one upgrade task: its type, status, name, logo, HTML, tip text and button text.
 * Completion comes from upgradeStatus, and the four TAG constants are the upgradeType codes that
 * getBtnTitle checks, so the button label depends on both fields. The String getters map null or
 * the text "null" to an empty string.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class VipOemUpgradBean implements Serializable {
    /**
     * These codes are compared with upgradeType by string equality; a type outside "0" to "3"
     * falls through to the stored btnTitle.
     */
    public static final String TAG_SHARE = "0";
    public static final String TAG_RECOMMEND = "1";
    public static final String TAG_CONSUMPTION = "2";
    public static final String TAG_ONLINE_APPLY = "3";
    /**
     * 会员的oemProductId
     */
    String oemProductId;
    String upgradeStatus;
    String upgradeType;
    /**
     * 任务名称
     */
    String upgradeName;
    String upgradeLogo;
    String upgradeHtml;
    String upgradeTip;
    /**
     * 按钮title
     */
    String btnTitle;
    boolean isFinish;
    //用户当前权益说明
    String userLevelConfigText;

    public String getOemProductId() {
        return oemProductId != null && !"null".equals(oemProductId) ? oemProductId : "";
    }

    public void setOemProductId(String oemProductId) {
        this.oemProductId = oemProductId;
    }

    public String getUpgradeTip() {
        return upgradeTip != null && !"null".equals(upgradeTip) ? upgradeTip : "";
    }

    public void setUpgradeTip(String upgradeTip) {
        this.upgradeTip = upgradeTip;
    }

    public String getUpgradeType() {
        return upgradeType != null && !"null".equals(upgradeType) ? upgradeType : "";
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }

    public String getUpgradeName() {
        return upgradeName != null && !"null".equals(upgradeName) ? upgradeName : "";
    }

    public void setUpgradeName(String upgradeName) {
        this.upgradeName = upgradeName;
    }

    public String getUpgradeLogo() {
        return upgradeLogo != null && !"null".equals(upgradeLogo) ? upgradeLogo : "";
    }

    public void setUpgradeLogo(String upgradeLogo) {
        this.upgradeLogo = upgradeLogo;
    }

    public String getUpgradeStatus() {
        return upgradeStatus != null && !"null".equals(upgradeStatus) ? upgradeStatus : "";
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public String getUpgradeHtml() {
        return upgradeHtml != null && !"null".equals(upgradeHtml) ? upgradeHtml : "";
    }

    public void setUpgradeHtml(String upgradeHtml) {
        this.upgradeHtml = upgradeHtml;
    }

    /**
     * A task counts as finished only when upgradeStatus is exactly "1"; null, empty or any other
     * code means it is not finished.
     */
    public boolean isFinish() {
        return "1".equals(upgradeStatus);
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    /**
     * Completion is checked first, so a finished task shows the completed label whatever its type.
     * Otherwise the type picks a fixed label: "0" gives recommend now, "1" pay now, "2" spend now
     * and "3" apply online. Any other type, including null, returns btnTitle, or an empty string
     * when btnTitle is null or "null". For example, status "0" with type "2" gives the spend-now
     * label.
     */
    public String getBtnTitle() {
        if (isFinish()) {
            return "已完成";
        }
        if (TAG_SHARE.equals(upgradeType)) {
            return "立即推荐";
        }
        if (TAG_RECOMMEND.equals(upgradeType)) {
            return "立即付费";
        }
        if (TAG_CONSUMPTION.equals(upgradeType)) {
            return "立即消费";
        }
        if (TAG_ONLINE_APPLY.equals(upgradeType)) {
            return "在线申请";
        }
        return btnTitle == null || "null".equals(btnTitle) ? "" : btnTitle;
    }

    public String getUserLevelConfigText() {
        return userLevelConfigText == null || "null".equals(userLevelConfigText) ? "" : userLevelConfigText;
    }
}
