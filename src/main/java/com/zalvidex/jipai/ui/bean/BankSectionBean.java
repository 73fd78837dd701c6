/*
 * Groups a bank card under a section title and card type; there are no setters, so the values are
 * fixed once the three-argument constructor runs.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class BankSectionBean implements Serializable {
    private String title;
    private String cardType;
    private BankListBean bean;

    public BankSectionBean() {
    }

    public BankSectionBean(String title, String cardType, BankListBean bean) {
        this.title = title;
        this.cardType = cardType;
        this.bean = bean;
    }

    public String getCardType() {
        return cardType == null || "null".equals(cardType) ? "" : cardType;
    }

    public String getTitle() {
        return title == null || "null".equals(title) ? "" : title;
    }

    /**
     * Returns the held card as it is, so after the no-argument constructor this is null while
     * getTitle and getCardType return "".
     */
    public BankListBean getBean() {
        return bean;
    }
}
