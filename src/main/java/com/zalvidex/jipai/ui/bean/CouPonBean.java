/*
 * Describes one coupon whose start and end times are raw timestamp strings. getStartTime and
 * getEndTime pass those strings to DateFormats.formatTimestamp with dotDateFormat, while
 * isEffectiveDate parses the raw fields to check whether now falls between them. The other string
 * getters turn null or "null" into "".
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

import unnamed.AppUtils;
import unnamed.DateFormats;
import unnamed.DateUtils;

public class CouPonBean implements Serializable {
    String ucId;
    String name;
    /**
     * This is a primitive double, so an absent value stays 0.0.
     */
    double ratio;
    String amt;
    String startTime;
    String endTime;
    String remark;
    String type;
    String status;
    String url;

    public String getName() {
        return name == null || "null".equals(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmt() {
        return amt == null || "null".equals(amt) ? "" : amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    /**
     * The value is formatted on every call and the result is not stored, so startTime keeps the
     * raw text that isEffectiveDate parses.
     */
    public String getStartTime() {
        return startTime == null || "null".equals(startTime) ? ""
                : DateFormats.formatTimestamp(startTime, DateFormats.dotDateFormat);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRemark() {
        return remark == null || "null".equals(remark) ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEndTime() {
        return endTime == null || "null".equals(endTime) ? ""
                : DateFormats.formatTimestamp(endTime, DateFormats.dotDateFormat);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getType() {
        return type == null || "null".equals(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status == null || "null".equals(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUcId() {
        return ucId == null || "null".equals(ucId) ? "" : ucId;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getUrl() {
        return url == null || "null".equals(url) ? "" : url;
    }

    /**
     * This reads the raw fields, not the getters, because the getters return formatted text that
     * new Long cannot parse. If AppUtils.isEmptyOrNull flags either field, the result is false.
     * Otherwise both fields must be whole-number strings, or new Long throws
     * NumberFormatException. For example, "1000" and "2000" go through DateUtils.toDate and are
     * checked against DateUtils.now() by AppUtils.isBetween.
     */
    public boolean isEffectiveDate() {
        if (AppUtils.isEmptyOrNull(startTime)
                || AppUtils.isEmptyOrNull(endTime)) {
            return false;
        }
        return AppUtils.isBetween(DateUtils.now(),
                DateUtils.toDate(new Long(startTime).longValue()),
                DateUtils.toDate(new Long(endTime).longValue()));
    }
}
