/*
 * Represents one row of a multi-type list. getItemType reports which of the constants BUSINESS (1)
 * to HOME_PAGE_PROJECT_BANNER (7) the row uses. Each constructor fills only one kind of data: a
 * banner list with a header flag, a logo URL, or a business list. Fields left unset keep Java
 * defaults, and the getters return an empty list or "" in their place.
 */
package com.zalvidex.jipai.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * MultiItemEntity lets the list adapter choose a layout for each row from getItemType.
 */
public class HomeMultipleBean implements MultiItemEntity {
    public static final int BUSINESS = 1;
    private int itemType;
    private List<AppBusinessBean> businessList;
    private List<BannerBean> bannerList;
    /**
     * No constructor sets this field, so it stays 0 until setSort is called.
     */
    private int sort;
    private String tagType;
    private String logoUrl;
    /**
     * Only the banner-list constructor sets this flag; rows built by the other two constructors
     * report false.
     */
    private boolean isShowHeader;
    public HomeMultipleBean(int itemType, String tagType, List<BannerBean> bannerList, boolean isShowHeader) {
        this.itemType = itemType;
        this.tagType = tagType;
        this.isShowHeader = isShowHeader;
        this.bannerList = bannerList;
    }

    public HomeMultipleBean(int itemType, String tagType, String logoUrl) {
        this.itemType = itemType;
        this.tagType = tagType;
        this.logoUrl = logoUrl;
    }

    public HomeMultipleBean(int itemType, String tagType, List<AppBusinessBean> businessList) {
        this.itemType = itemType;
        this.tagType = tagType;
        this.businessList = businessList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isShowHeader() {
        return isShowHeader;
    }

    /**
     * When businessList is null, this returns a new empty ArrayList that is not stored, so items
     * added to it are lost; use setBusinessList to keep a list.
     */
    public List<AppBusinessBean> getBusinessList() {
        if (businessList == null) return new ArrayList<>();
        return businessList;
    }

    public List<BannerBean> getBannerList() {
        if (bannerList == null) return new ArrayList<>();
        return bannerList;
    }

    public String getLogoUrl() {
        return logoUrl == null || "null".equals(logoUrl) ? "" : logoUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTagType() {
        return tagType == null || "null".equals(tagType) ? "" : tagType;
    }

    public void setBusinessList(List<AppBusinessBean> businessList) {
        this.businessList = businessList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public static final int TOP_BANNER = 2;
    public static final int FEATURED_BANNER = 3;
    public static final int HOT_BANNER = 4;
    public static final int BOTTOM_BANNER = 5;
    public static final int BOTTOM = 6;
    public static final int HOME_PAGE_PROJECT_BANNER = 7;
}
