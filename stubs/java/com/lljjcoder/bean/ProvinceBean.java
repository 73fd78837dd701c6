// Stand-in for citypicker (com.lljjcoder), which no registry serves here.
package com.lljjcoder.bean;

import java.util.ArrayList;

/**
 * A province with its cities.
 */
public class ProvinceBean {
    private String id;
    private String name;
    private ArrayList<CityBean> cityList = new ArrayList<>();

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }
}
