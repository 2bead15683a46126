/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves: only the members this app
 * calls, written from its calls.
 *
 * A city from the picker data: its 6-digit area code and name.
 */
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {

    private final String id;
    private final String name;
    private final List<DistrictBean> districtList;

    public CityBean(String id, String name, List<DistrictBean> districtList) {
        this.id = id;
        this.name = name;
        this.districtList = districtList;
    }

    /** Districts of this city, in data-file order. */
    public List<DistrictBean> getDistrictList() {
        return districtList;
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
