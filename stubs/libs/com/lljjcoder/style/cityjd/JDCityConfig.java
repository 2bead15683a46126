/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves: only the members this app
 * calls, written from its calls.
 *
 * Settings for JDCityPicker: how many levels the user picks.
 */
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    public enum ShowType {
        /** Province, then city. */
        PRO_CITY,
        /** Province, then city, then district. */
        PRO_CITY_DIS
    }

    private ShowType showType;

    private JDCityConfig(Builder builder) {
        this.showType = builder.showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        private ShowType showType = ShowType.PRO_CITY_DIS;

        public JDCityConfig build() {
            return new JDCityConfig(this);
        }
    }
}
