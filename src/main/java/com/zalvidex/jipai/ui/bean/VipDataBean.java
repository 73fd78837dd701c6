/*
 * Carries membership data: the next level's name, upgrade text values, three upgrade-type flags,
 * and the business list that Gson reads from the appBusinessList key. The String getters map null
 * or the text "null" to an empty string, and the list getter never returns null.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VipDataBean implements Serializable {
    /**
     * 下一级会员名称
     */
    private String nextLevelName;
    /**
     * 升级文本下面的value
     */
    private String upgradeValue0;
    private String upgradeValue2;
    /**
     * These flags have no SerializedName; their setters and getters drop the "is" prefix, as in
     * setUpgradeType0 writing isUpgradeType0.
     */
    private boolean isUpgradeType0;
    private boolean isUpgradeType1;
    private boolean isUpgradeType2;

    @SerializedName("appBusinessList")
    private List<VipBusinessBean> list;

    public String getNextLevelName() {
        return nextLevelName == null || "null".equals(nextLevelName) ? "" : nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public String getUpgradeValue0() {
        return upgradeValue0 == null || "null".equals(upgradeValue0) ? "" : upgradeValue0;
    }

    public void setUpgradeValue0(String upgradeValue0) {
        this.upgradeValue0 = upgradeValue0;
    }

    public String getUpgradeValue2() {
        return upgradeValue2 == null || "null".equals(upgradeValue2) ? "" : upgradeValue2;
    }

    public void setUpgradeValue2(String upgradeValue2) {
        this.upgradeValue2 = upgradeValue2;
    }

    public boolean isUpgradeType0() {
        return isUpgradeType0;
    }

    public void setUpgradeType0(boolean upgradeType0) {
        isUpgradeType0 = upgradeType0;
    }

    public boolean isUpgradeType1() {
        return isUpgradeType1;
    }

    public void setUpgradeType1(boolean upgradeType1) {
        isUpgradeType1 = upgradeType1;
    }

    public boolean isUpgradeType2() {
        return isUpgradeType2;
    }

    public void setUpgradeType2(boolean upgradeType2) {
        isUpgradeType2 = upgradeType2;
    }

    /**
     * When the list is missing, each call returns a new empty ArrayList, so items added to that
     * result are not kept on the bean; call setList to store a list.
     */
    public List<VipBusinessBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<VipBusinessBean> list) {
        this.list = list;
    }
}
