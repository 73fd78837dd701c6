/*
 * Holds three text values, type, integral and time, with getters that turn a null field or the
 * literal text "null" into an empty string, so views never receive null.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class IntegralBean implements Serializable {
    String type;
    String integral;
    String time;

    public String getType() {
        return type == null || "null".equals(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntegral() {
        return integral == null || "null".equals(integral) ? "" : integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTime() {
        return time == null || "null".equals(time) ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
