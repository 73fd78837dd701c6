/*
 * Describes one agent level with its name, code and two area settings, and supplies the level name
 * as the text a picker view shows. String getters map null and the literal "null" to "", while
 * setters keep whatever they are given.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

import com.contrarywind.interfaces.IPickerViewData;

public class AgentLevelBean implements Serializable, IPickerViewData {
    String levelName;
    String levelCode;
    String agentAreaOpen;
    String agentAreaType;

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

    /**
     * Returns the raw field rather than getLevelName, so a missing name reaches the picker as null
     * or as the text "null" instead of "".
     */
    @Override
    public String getPickerViewText() {
        return levelName;
    }

    public String getAgentAreaOpen() {
        return agentAreaOpen != null && !"null".equals(agentAreaOpen) ? agentAreaOpen : "";
    }

    public void setAgentAreaOpen(String agentAreaOpen) {
        this.agentAreaOpen = agentAreaOpen;
    }

    public String getAgentAreaType() {
        return agentAreaType != null && !"null".equals(agentAreaType) ? agentAreaType : "";
    }

    public void setAgentAreaType(String agentAreaType) {
        this.agentAreaType = agentAreaType;
    }


}
