/*
 * Holds one bank card's details as plain strings plus one flag, and each string getter returns ""
 * when the stored value is null or the literal text "null", so callers can show the result without
 * a null check.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class BankListBean implements Serializable {
    String bankName;
    String bankId;
    String bankCode;
    String cardNo;
    /**
     * isDefault and isQrcodeCard are strings, not booleans, and their getters return the text
     * unchanged (for example "1" stays "1"), so the caller must compare the value itself.
     */
    String isDefault;
    String isQrcodeCard;
    String cardType;
    String bankIcon;
    /**
     * The only non-string field is a primitive, so it starts false and isThirdAccount() never
     * needs a null check.
     */
    boolean isThirdAccount;

    /**
     * The test is an exact equals: null or "null" comes back as "", but " null" with a space, or
     * "NULL", is returned unchanged.
     */
    public String getBankId() {
        return bankId == null || "null".equals(bankId) ? "" : bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName == null || "null".equals(bankName) ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode == null || "null".equals(bankCode) ? "" : bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCardNo() {
        return cardNo == null || "null".equals(cardNo) ? "" : cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIsDefault() {
        return isDefault == null || "null".equals(isDefault) ? "" : isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsQrcodeCard() {
        return isQrcodeCard == null || "null".equals(isQrcodeCard) ? "" : isQrcodeCard;
    }

    public void setIsQrcodeCard(String isQrcodeCard) {
        this.isQrcodeCard = isQrcodeCard;
    }

    public String getCardType() {
        return cardType == null || "null".equals(cardType) ? "" : cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankIcon() {
        return bankIcon == null || "null".equals(bankIcon) ? "" : bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public boolean isThirdAccount() {
        return isThirdAccount;
    }

    public void setThirdAccount(boolean thirdAccount) {
        isThirdAccount = thirdAccount;
    }
}
