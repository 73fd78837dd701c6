/*
 * Wraps either a bank list item or a section title for a sectioned list. One constructor builds a
 * header row and the other an item row, and isHeader tells the two apart.
 */
package com.zalvidex.jipai.ui.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class BankCardSectionBean extends JSectionEntity {

    private boolean isHeader;
    private String header;
    private BankListBean model;

    /**
     * header may be false, which gives a non-header row with a title and a null model.
     */
    public BankCardSectionBean(boolean header, String headerName) {
        this.isHeader = header;
        this.header = headerName;
    }

    /**
     * Leaves isHeader false and header null, so an item row reports a header of "" and is never
     * treated as a header.
     */
    public BankCardSectionBean(BankListBean bean) {
        this.model = bean;
    }

    public String getHeader() {
        return header != null && !"null".equals(header) ? header : "";
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public BankListBean getModel() {
        return model;
    }

    public void setModel(BankListBean model) {
        this.model = model;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
