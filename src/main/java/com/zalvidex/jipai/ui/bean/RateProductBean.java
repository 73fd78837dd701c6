/*
 * Groups the RateBean rows of one business product. Gson fills the id from businessCode, the name
 * from businessName and the list from rateList, while merchantType keeps its own key.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RateProductBean implements Serializable {
    //    "businessCode": "508",
    //            "businessName": "支付宝T+0",
    //            "merchantType": "92",
    //            "rateList": [

    @SerializedName("businessCode")
    private String id;
    @SerializedName("businessName")
    private String name;
    /**
     * Like the other strings, this field reads back as "" when it is null or "null".
     */
    private String merchantType;
    @SerializedName("rateList")
    private List<RateBean> list;

    public RateProductBean() {
    }

    public String getId() {
        return id != null && !"null".equals(id) ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name != null && !"null".equals(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * A missing rateList yields a new empty list on each call, and that list is not stored back,
     * so adding to the result does not change this bean.
     */
    public List<RateBean> getList() {
        return list == null ? new ArrayList<RateBean>() : list;
    }

    public void setList(List<RateBean> list) {
        this.list = list;
    }

    public String getMerchantType() {
        return merchantType != null && !"null".equals(merchantType) ? merchantType : "";
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }
}
