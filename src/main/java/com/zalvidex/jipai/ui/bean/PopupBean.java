/*
 * Holds one popup record as eleven string fields that are only read: nothing in the class assigns
 * them, and each getter maps a null field or the literal text "null" to an empty string, so
 * callers never get null back.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class PopupBean implements Serializable {
    private String id;
    private String name;
    private String oemId;
    private String pic;
    private String popupType;
    private String remark;
    private String status;
    /**
     * Returned as stored, with no URL check or trimming beyond the null handling.
     */
    private String url;
    private String urlType;
    private String urlTypeId;
    private String userType;

    /**
     * The "null" check is case-sensitive: text such as "NULL" or " null" passes through unchanged,
     * and an empty field comes back as an empty string.
     */
    public String getUrlTypeId() {
        return urlTypeId != null && !"null".equals(urlTypeId) ? urlTypeId : "";
    }

    public String getStatus() {
        return status != null && !"null".equals(status) ? status : "";
    }

    public String getUrl() {
        return url != null && !"null".equals(url) ? url : "";
    }

    public String getUrlType() {
        return urlType != null && !"null".equals(urlType) ? urlType : "";
    }

    public String getOemId() {
        return oemId != null && !"null".equals(oemId) ? oemId : "";
    }

    public String getName() {
        return name != null && !"null".equals(name) ? name : "";
    }


    public String getUserType() {
        return userType != null && !"null".equals(userType) ? userType : "";
    }

    public String getId() {
        return id != null && !"null".equals(id) ? id : "";
    }

    public String getPic() {
        return pic != null && !"null".equals(pic) ? pic : "";
    }

    public String getPopupType() {
        return popupType != null && !"null".equals(popupType) ? popupType : "";
    }


    public String getRemark() {
        return remark != null && !"null".equals(remark) ? remark : "";
    }
}
