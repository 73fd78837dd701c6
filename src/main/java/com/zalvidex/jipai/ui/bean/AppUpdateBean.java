/*
 * Carries an app upgrade record as a plain Serializable object. Getters turn null or the literal
 * "null" into "" and setters store raw values. isUpdate decides from pushType whether the record
 * signals an update.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

/**
 * APP升级
 */
public class AppUpdateBean implements Serializable {

    String appCode;
    String appPlatform;
    String appVersion;
    /**
     * 发布状态
     */
    String pushType;
    /**
     * App 下载地址
     */
    String appFileUrl;
    /**
     * appver简介
     */
    String appDesc;
    /**
     * The issue date is kept as text and returned as given; no date parsing happens here.
     */
    String appIssueDate;

    public String getAppCode() {
        return appCode != null && !"null".equals(appCode) ? appCode : "";
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppPlatform() {
        return appPlatform != null && !"null".equals(appPlatform) ? appPlatform : "";
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getAppVersion() {
        return appVersion != null && !"null".equals(appVersion) ? appVersion : "";
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPushType() {
        return pushType != null && !"null".equals(pushType) ? pushType : "";
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getAppFileUrl() {
        return appFileUrl != null && !"null".equals(appFileUrl) ? appFileUrl : "";
    }

    public void setAppFileUrl(String appFileUrl) {
        this.appFileUrl = appFileUrl;
    }

    public String getAppDesc() {
        return appDesc != null && !"null".equals(appDesc) ? appDesc : "";
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAppIssueDate() {
        return appIssueDate != null && !"null".equals(appIssueDate) ? appIssueDate : "";
    }

    public void setAppIssueDate(String appIssueDate) {
        this.appIssueDate = appIssueDate;
    }

    /**
     * Checks the raw pushType field, not getPushType, with an exact match. "1" gives true, while
     * null, "null", "0" or " 1" give false.
     */
    public boolean isUpdate() {
        return "1".equals(pushType);
    }
}
