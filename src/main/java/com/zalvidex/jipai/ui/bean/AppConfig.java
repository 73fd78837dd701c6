/*
 * Carries the app's per-OEM settings: app code, OEM id, phone, name and several key and secret-key
 * strings. AppConfig is the serializable form, whose getters return "" for null or "null". The
 * nested Config is a process-wide singleton with public fields, which setIntance overwrites by
 * copying every value through those getters. Code that reads Config therefore sees nulls until
 * setIntance first runs, and afterwards sees the most recently copied AppConfig.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class AppConfig  implements Serializable {
    /**
     * Public unlike the other fields, so it can be read or written directly, bypassing the ""
     * mapping that getOem applies.
     */
    public String oem;
    private String appCode;
    private String oemId;
    private String oemPhone;
    private String oemName;
    private String oemBdOcrKey;
    private String oemBdOcrSecretkey;
    private String oemWxKey;
    private String oemWxSecretkey;
    private String oemWxPublic;
    private String oemQQKey;
    private String oemQQSecretKey;

    public String getAppCode() {
        return appCode != null && !"null".equals(appCode) ? appCode : "";
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getOemId() {
        return oemId != null && !"null".equals(oemId) ? oemId : "";
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public String getOemPhone() {
        return oemPhone != null && !"null".equals(oemPhone) ? oemPhone : "";
    }

    public void setOemPhone(String oemPhone) {
        this.oemPhone = oemPhone;
    }

    public String getOemName() {
        return oemName != null && !"null".equals(oemName) ? oemName : "";
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getOemBdOcrKey() {
        return oemBdOcrKey != null && !"null".equals(oemBdOcrKey) ? oemBdOcrKey : "";
    }

    public void setOemBdOcrKey(String oemBdOcrKey) {
        this.oemBdOcrKey = oemBdOcrKey;
    }

    public String getOemBdOcrSecretkey() {
        return oemBdOcrSecretkey != null && !"null".equals(oemBdOcrSecretkey) ? oemBdOcrSecretkey : "";
    }

    public void setOemBdOcrSecretkey(String oemBdOcrSecretkey) {
        this.oemBdOcrSecretkey = oemBdOcrSecretkey;
    }

    public String getOemWxKey() {
        return oemWxKey != null && !"null".equals(oemWxKey) ? oemWxKey : "";
    }

    public void setOemWxKey(String oemWxKey) {
        this.oemWxKey = oemWxKey;
    }

    public String getOemWxSecretkey() {
        return oemWxSecretkey != null && !"null".equals(oemWxSecretkey) ? oemWxSecretkey : "";
    }

    public void setOemWxSecretkey(String oemWxSecretkey) {
        this.oemWxSecretkey = oemWxSecretkey;
    }

    public String getOemQQKey() {
        return oemQQKey != null && !"null".equals(oemQQKey) ? oemQQKey : "";
    }

    public void setOemQQKey(String oemQQKey) {
        this.oemQQKey = oemQQKey;
    }

    public String getOemQQSecretKey() {
        return oemQQSecretKey != null && !"null".equals(oemQQSecretKey) ? oemQQSecretKey : "";
    }

    public void setOemQQSecretKey(String oemQQSecretKey) {
        this.oemQQSecretKey = oemQQSecretKey;
    }

    public String getOemWxPublic() {
        return oemWxPublic != null && !"null".equals(oemWxPublic) ? oemWxPublic : "";
    }

    public void setOemWxPublic(String oemWxPublic) {
        this.oemWxPublic = oemWxPublic;
    }

    public String getOem() {
        return oem != null && !"null".equals(oem) ? oem : "";
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    /**
     * A plain holder of the same twelve values as public fields. It keeps no link to the AppConfig
     * they came from, so later changes to that AppConfig are not seen until setIntance is called
     * again.
     */
    public static class Config {

        public String oem;
        public String appCode;
        public String oemId;
        public String oemPhone;
        public String oemName;
        public String oemBdOcrKey;
        public String oemBdOcrSecretkey;
        public String oemWxKey;
        public String oemWxSecretkey;
        public String oemWxPublic;
        public String oemQQKey;
        public String oemQQSecretKey;

        /**
         * Private, so only Config and its nested holder can create instances.
         */
        private Config() {

        }

        public static Config getInstance() {
            return Config.SingletonInnerHolder.mInstance;
        }

        /**
         * The JVM initializes this holder class on first use, so the instance is created lazily at
         * the first getInstance call, and class initialization makes that creation happen once
         * even across threads.
         */
        public static class SingletonInnerHolder {
            public static Config mInstance = new Config();
        }

        /**
         * Overwrites all twelve fields from config, and the getters' mapping leaves each one a
         * non-null String, possibly "". A null config throws NullPointerException on the first
         * assignment, before any field changes. Each getInstance call returns the same holder
         * instance.
         */
        public static void setIntance(AppConfig config) {

            getInstance().oem = config.getOem();
            getInstance().appCode = config.getAppCode();
            getInstance().oemId = config.getOemId();
            getInstance().oemPhone = config.getOemPhone();
            getInstance().oemName = config.getOemName();
            getInstance().oemBdOcrKey = config.getOemBdOcrKey();
            getInstance().oemBdOcrSecretkey = config.getOemBdOcrSecretkey();
            getInstance().oemWxKey = config.getOemWxKey();
            getInstance().oemWxSecretkey = config.getOemWxSecretkey();
            getInstance().oemWxPublic = config.getOemWxPublic();
            getInstance().oemQQKey = config.getOemQQKey();
            getInstance().oemQQSecretKey = config.getOemQQSecretKey();
        }

    }
}
