/*
 * Province with a code, a name and its NewCityModel list, the top of a province, city and area
 * tree; toString yields the name for display.
 */
package com.lj.module_shop.model;

import java.util.ArrayList;

/** province.json 的省份 */
public class NewProvinceModel {
    public int code;
    public String name;
    public ArrayList<NewCityModel> cityList;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<NewCityModel> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
