// Stand-in for citypicker (com.lljjcoder), which no registry serves here.
package com.lljjcoder.bean;

/**
 * A district (county) of a city.
 */
public class DistrictBean {
    private String id;
    private String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
