/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves: only the members this app
 * calls, written from its calls.
 *
 * A district (or county) from the picker data: its 6-digit area code and name.
 */
package com.lljjcoder.bean;

public class DistrictBean {

    private final String id;
    private final String name;
    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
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
