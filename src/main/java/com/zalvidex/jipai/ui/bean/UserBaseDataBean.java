/*
 * Holds editable profile basics that Gson maps from userNickname, userMobile, userSex,
 * userBirthday, merchantAddress, thirdId and thirdName, with getters that return "" for null or
 * "null". The sex getter turns codes into display text, and a separate birthday-fixed flag decides
 * whether the birthday may still be changed.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBaseDataBean implements Serializable {
    @SerializedName("userNickname")
    private String nickName;
    @SerializedName("userMobile")
    private String mobile;
    @SerializedName("userSex")
    private String sex;//0:女，1：男
    @SerializedName("userBirthday")
    private String birthday;
    @SerializedName("merchantAddress")
    private String address;
    @SerializedName("thirdId")
    private String thirdId;
    @SerializedName("thirdName")
    private String thirdName;


    /**
     * It has no SerializedName, so Gson reads it from a JSON key of the same name, and there is no
     * setter.
     */
    private String userBirthdayFixed;

    public String getNickName() {
        return nickName != null && !"null".equals(nickName) ? nickName : "";
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile != null && !"null".equals(mobile) ? mobile : "";
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Maps "1" to "男" and "0" to "女"; any other value is returned as stored, and null or "null"
     * becomes "". Passing the result back to setSex therefore stores the display text, not the
     * code.
     */
    public String getSex() {
        if ("1".equals(sex)) {
            return "男";
        } else if ("0".equals(sex)) {
            return "女";
        } else {
            return sex != null && !"null".equals(sex) ? sex : "";
        }
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday != null && !"null".equals(birthday) ? birthday : "";
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address != null && !"null".equals(address) ? address : "";
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getThirdId() {
        return thirdId != null && !"null".equals(thirdId) ? thirdId : "";
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getThirdName() {
        return thirdName != null && !"null".equals(thirdName) ? thirdName : "";
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public String getUserBirthdayFixed() {
        return userBirthdayFixed != null && !"null".equals(userBirthdayFixed) ? userBirthdayFixed : "";
    }

    /**
     * True unless the flag is exactly "1"; a missing, empty or "null" flag, which the getter turns
     * into "", lets the birthday be edited.
     */
    public boolean isCanUpdateBirthday() {
        return !"1".equals(getUserBirthdayFixed());
    }
}
