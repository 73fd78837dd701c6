/*
 * Models one business item received through Gson, with display name, enabled and disabled logos,
 * URL, status and a membership condition. The getters turn null or the text "null" into "". The
 * static isUse check weighs the item's condition against the current user's merchantLevel to
 * decide whether the item is usable.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.AppUtils;

public class AppBusinessBean implements Serializable {
    /**
     * No SerializedName is given, so Gson fills it only from a JSON key named resId; otherwise it
     * stays 0 unless setResId is called.
     */
    private int resId;
    @SerializedName("businessName")
    private String name;
    @SerializedName("businessUseableLogo")
    private String logo;
    @SerializedName("businessUrl")
    private String url;
    @SerializedName("businessId")
    private String id;
    private String isShow;
    private String isNavigation;
    @SerializedName("businessDisableLogo")
    private String disableLogo;
    /**
     * The status arrives as a String under businessStatus, and its setter is named setDisable
     * rather than setIsDisable.
     */
    @SerializedName("businessStatus")
    private String isDisable;
    @SerializedName("businessStatusDesc")
    private String disableDesc;
    private String position;
    /**
     * 能否使用该项目条件
     */
    private String memberConditions;
    /**
     * Neither this field nor memberConditions has a setter, so only field-level population such as
     * Gson's can fill them.
     */
    private String productMemberDesc;


    public AppBusinessBean() {
    }

    public AppBusinessBean(String name, String isDisable) {
        this.name = name;
        this.isDisable = isDisable;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name != null && !"null".equals(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo != null && !"null".equals(logo) ? logo : "";
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url != null && !"null".equals(url) ? url : "";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id != null && !"null".equals(id) ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsShow() {
        return isShow != null && !"null".equals(isShow) ? isShow : "";
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getIsNavigation() {
        return isNavigation != null && !"null".equals(isNavigation) ? isNavigation : "";
    }

    public void setIsNavigation(String isNavigation) {
        this.isNavigation = isNavigation;
    }

    public String getDisableLogo() {
        return disableLogo != null && !"null".equals(disableLogo) ? disableLogo : "";
    }

    public void setDisableLogo(String disableLogo) {
        this.disableLogo = disableLogo;
    }

    public String getIsDisable() {
        return isDisable != null && !"null".equals(isDisable) ? isDisable : "";
    }

    public void setDisable(String disable) {
        isDisable = disable;
    }

    public String getDisableDesc() {
        return disableDesc != null && !"null".equals(disableDesc) ? disableDesc : "";
    }

    public void setDisableDesc(String disableDesc) {
        this.disableDesc = disableDesc;
    }

    public String getPosition() {
        return position != null && !"null".equals(position) ? position : "";
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProductMemberDesc() {
        return productMemberDesc != null && !"null".equals(productMemberDesc) ? productMemberDesc : "";
    }

    public String getMemberConditions() {
        return memberConditions != null && !"null".equals(memberConditions) ? memberConditions : "";
    }


    /**
     * Compares two numeric strings by length first. With equal lengths both are parsed with
     * Integer.valueOf, and the item is usable unless the merchant level is smaller, so condition
     * "3" rejects level "2" and accepts "5"; non-digit strings of equal length make
     * Integer.valueOf throw NumberFormatException. With different lengths, a longer merchant level
     * gives false and a shorter one gives true: condition "3" with level "10" gives false, and an
     * empty level with condition "3" gives true.
     */
    public static boolean isUse(AppBusinessBean bean) {
        // 能否使用该项目条件
        if (AppUtils.isEmptyOrNull(bean.getMemberConditions()))
            return true;
        // 当前商户级别
        String merchantLevel = AppUtils.emptyIfNull(User.getInstance().merchantLevel);
        if (bean.getMemberConditions().length() == merchantLevel.length()) {
            if (Integer.valueOf(merchantLevel) < Integer.valueOf(bean.getMemberConditions())) {
                return false;
            } else
                return true;
        } else if (merchantLevel.length() >= bean.getMemberConditions().length()) {
            return false;
        }
        return true;
    }

}
