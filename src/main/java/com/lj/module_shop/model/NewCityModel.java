/*
 * City with a code, a name and its list of NewAreaModel areas; toString gives only the name, so a
 * toString-based picker shows the city name.
 */
package com.lj.module_shop.model;

import java.util.ArrayList;

/** province.json 的城市 */
public class NewCityModel {
    public int code;
    public String name;
    public ArrayList<NewAreaModel> areaList;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<NewAreaModel> getAreaList() {
        return areaList;
    }

    @Override
    public String toString() {
        return name;
    }
}
