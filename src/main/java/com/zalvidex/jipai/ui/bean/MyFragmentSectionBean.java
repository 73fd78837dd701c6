/*
 * Wraps either a header text or a MyFragmentListBean row for a sectioned list, and reports which
 * one through the overridden isHeader().
 */
package com.zalvidex.jipai.ui.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class MyFragmentSectionBean extends JSectionEntity {

    private boolean isHeader;
    private MyFragmentListBean model;
    private String header;

    /**
     * Passing false yields an entry that is not a header yet has a null model.
     */
    public MyFragmentSectionBean(boolean isHeader, String header) {
        this.header = header;
        this.isHeader = isHeader;
    }

    /**
     * Row entries leave isHeader false and header null, so getHeader() returns an empty string.
     */
    public MyFragmentSectionBean(MyFragmentListBean model) {
        this.model = model;
    }

    public String getHeader() {
        return header == null || "null".equals(header) ? "" : header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public MyFragmentListBean getModel() {
        return model;
    }

    public void setModel(MyFragmentListBean model) {
        this.model = model;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
