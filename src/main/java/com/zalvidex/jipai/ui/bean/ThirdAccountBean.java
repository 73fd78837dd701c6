/*
 * Holds one linked third-party account as six strings: account id, user id, type, name, info and
 * status. Getters return "" when a field is null or holds the text "null", and setters store
 * values unchanged.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class ThirdAccountBean implements Serializable {
    /**
     * These fields have package access, so other classes in this package can read the raw values,
     * including null, without the empty-string substitution the getters apply.
     */
    String accountId;
    String userId;
    String accountType;
    String accountName;
    String accountInfo;
    String accountStatus;

    public String getAccountId() {
        return accountId != null && !"null".equals(accountId) ? accountId : "";
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserId() {
        return userId != null && !"null".equals(userId) ? userId : "";
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccountType() {
        return accountType != null && !"null".equals(accountType) ? accountType : "";
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountName() {
        return accountName != null && !"null".equals(accountName) ? accountName : "";
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountInfo() {
        return accountInfo != null && !"null".equals(accountInfo) ? accountInfo : "";
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * The status is passed through as text; this class gives its values no meaning.
     */
    public String getAccountStatus() {
        return accountStatus != null && !"null".equals(accountStatus) ? accountStatus : "";
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }
}
