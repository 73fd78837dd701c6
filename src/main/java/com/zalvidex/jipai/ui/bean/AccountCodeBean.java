/*
 * Holds one account code entry: serial code, activation code, status and level name, plus a
 * selection flag kept alongside. Every String getter returns "" when the field is null or holds
 * the literal text "null", so callers can show or compare values without null checks, while the
 * setters store values unchanged.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class AccountCodeBean implements Serializable {
    String serialCode;
    String activiteCode;
    String status;
    String levelName;
    /**
     * A plain primitive, so it defaults to false and needs none of the null handling the String
     * fields get.
     */
    boolean isSelect;

    public String getSerialCode() {
        return serialCode != null && !"null".equals(serialCode) ? serialCode : "";
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public String getActiviteCode() {
        return activiteCode != null && !"null".equals(activiteCode) ? activiteCode : "";
    }

    public void setActiviteCode(String activiteCode) {
        this.activiteCode = activiteCode;
    }

    public String getStatus() {
        return status != null && !"null".equals(status) ? status : "";
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getLevelName() {
        return levelName != null && !"null".equals(levelName) ? levelName : "";
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
