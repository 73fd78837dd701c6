// Stand-in for citypicker (com.lljjcoder), which no registry serves here.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a province, then one of its cities, then one of its districts, from the
 * region list shipped beside this class (china_city_data.json).
 */
public class CityPickerView {

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;

    public void init(Context context) {
        this.context = context;
        if (provinces == null) {
            provinces = loadProvinces();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Picks are made in three successive list dialogs, whereas the library shows one popup with
     * three linked wheels.
     */
    public void showCityPicker() {
        final String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getName();
        choose(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pickCity(provinces.get(which));
            }
        });
    }

    private void pickCity(final ProvinceBean province) {
        final List<CityBean> cities = province.getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        choose(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pickDistrict(province, cities.get(which));
            }
        });
    }

    private void pickDistrict(final ProvinceBean province, final CityBean city) {
        final List<DistrictBean> districts = city.getCityList();
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) names[i] = districts.get(i).getName();
        choose(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onSelected(province, city, districts.get(which));
                }
            }
        });
    }

    private void choose(String[] names, DialogInterface.OnClickListener onPick) {
        // Cancel here only closes the dialog; the library also calls the listener's onCancel,
        // which this stub's listener lacks.
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setItems(names, onPick)
                .setNegativeButton("取消", null)
                .show();
    }

    private static List<ProvinceBean> loadProvinces() {
        InputStream in = CityPickerView.class.getResourceAsStream("china_city_data.json");
        if (in == null) {
            throw new IllegalStateException("china_city_data.json is not on the class path");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            in.close();
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            List<ProvinceBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.getString("id"), p.getString("name"));
                JSONArray cities = p.getJSONArray("cityList");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean city = new CityBean(c.getString("id"), c.getString("name"));
                    JSONArray districts = c.getJSONArray("cityList");
                    for (int k = 0; k < districts.length(); k++) {
                        JSONObject d = districts.getJSONObject(k);
                        city.getCityList().add(new DistrictBean(d.getString("id"), d.getString("name")));
                    }
                    province.getCityList().add(city);
                }
                list.add(province);
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("china_city_data.json cannot be read", e);
        }
    }
}
