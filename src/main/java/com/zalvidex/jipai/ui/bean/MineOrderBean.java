package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

/**
 * An order menu entry of the "mine" page: title and icon (drawable resource id).
 */
public class MineOrderBean implements Serializable {

    private String title;
    private int imageId;

    public MineOrderBean(String title, int imageId) {
        this.title = title;
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public int getImageId() {
        return imageId;
    }
}
