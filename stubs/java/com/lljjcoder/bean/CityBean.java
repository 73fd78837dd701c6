// Stand-in for citypicker (com.lljjcoder), which no registry serves here.
package com.lljjcoder.bean;

import java.util.ArrayList;

/**
 * A city with its districts.
 */
public class CityBean {
    private String id;
    private String name;
    private ArrayList<DistrictBean> cityList = new ArrayList<>();

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }
}
