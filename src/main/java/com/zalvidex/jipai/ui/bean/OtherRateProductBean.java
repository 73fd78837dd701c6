/*
 * Describes a product's rates for one level, with Gson reading levelName, levelCode and rateList
 * into level, code and list. String getters return an empty string for null or the text "null".
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OtherRateProductBean implements Serializable {
    private String name;
    @SerializedName("levelName")
    private String level;
    @SerializedName("levelCode")
    private String code;
    @SerializedName("rateList")
    private List<RateBean> list;

    public String getName() {
        return name == null || "null".equals(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level == null || "null".equals(level) ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<RateBean> getList() {
        // A null list yields a fresh empty ArrayList on each call, and that list is not kept in
        // the field, so adding to it changes nothing; entries are stored only through setList.
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    public void setList(List<RateBean> list) {
        this.list = list;
    }

    public String getCode() {
        return code == null || "null".equals(code) ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
