package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

/**
 * A wallet menu row: title, icon (drawable resource id) and a tag telling which page it opens
 * (0 income/expenditure, 1 recharge records, 2 withdraw records).
 */
public class WalletConfigBean implements Serializable {

    private String title;
    private int imageId;
    private int tag;

    public WalletConfigBean(String title, int imageId, int tag) {
        this.title = title;
        this.imageId = imageId;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public int getImageId() {
        return imageId;
    }

    public int getTag() {
        return tag;
    }
}
