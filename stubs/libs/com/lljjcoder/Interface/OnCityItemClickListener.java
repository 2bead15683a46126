/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves: only the members this app
 * calls, written from its calls.
 *
 * Receives the outcome of JDCityPicker.showCityPicker(), on the main thread.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /**
     * The user picked a place. With ShowType.PRO_CITY the district is an empty DistrictBean (id
     * and name "").
     */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** The picker was closed without a choice. */
    public void onCancel() {
    }
}
