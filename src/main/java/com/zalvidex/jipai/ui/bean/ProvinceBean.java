/*
 * Models a three-level region tree for a picker: a province holds a list of cities and each city
 * holds a list of areas, with a name and a code at every level. Gson fills each list from the JSON
 * key "children". The list getters return a new empty list when the field is null, so callers can
 * iterate without null checks. The province supplies its picker label through IPickerViewData.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class ProvinceBean implements IPickerViewData {
    //    "children":[
    //{
    //        "children":[
    //{
    //        "children":null,
    //        "code":"120101",
    //        "name":"和平区",
    //        "parent":"120100",
    //        "type":"3"
    //        },
    private String name;
    private String code;
    @SerializedName("children")
    private List<CityModel> list;

    public String getName() {
        return name != null && !"null".equals(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code != null && !"null".equals(code) ? code : "";
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The empty list returned for a null field is new on each call and is not stored, so items
     * added to it are lost; use setList to attach cities.
     */
    public List<CityModel> getList() {
        return list == null ? new ArrayList<CityModel>() : list;
    }

    public void setList(List<CityModel> list) {
        this.list = list;
    }

    /**
     * Returns the raw field rather than getName, so a province with no name gives null here, not
     * an empty string.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing ProvinceBean; its list
     * getter follows the same empty-list rule as the province's.
     */
    public class CityModel implements Serializable {
        private String name;
        private String code;
        @SerializedName("children")
        private List<AreaModel> list;

        public String getName() {
            return name != null && !"null".equals(name) ? name : "";
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code != null && !"null".equals(code) ? code : "";
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<AreaModel> getList() {
            return list == null ? new ArrayList<AreaModel>() : list;
        }

        public void setList(List<AreaModel> list) {
            this.list = list;
        }
    }

    public class AreaModel implements Serializable {
        private String name;
        private String code;

        public String getName() {
            return name != null && !"null".equals(name) ? name : "";
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code != null && !"null".equals(code) ? code : "";
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

}
