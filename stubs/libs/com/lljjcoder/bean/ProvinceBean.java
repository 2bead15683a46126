/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves: only the members this app
 * calls, written from its calls.
 *
 * A province (or municipality) from the picker data: its 6-digit area code and name.
 */
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {

    private final String id;
    private final String name;
    private final List<CityBean> cityList;

    public ProvinceBean(String id, String name, List<CityBean> cityList) {
        this.id = id;
        this.name = name;
        this.cityList = cityList;
    }

    /** Cities of this province, in data-file order. */
    public List<CityBean> getCityList() {
        return cityList;
    }

    /** The 6-digit administrative area code, e.g. "110105". */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
