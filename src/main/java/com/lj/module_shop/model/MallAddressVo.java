/*
 * Serializable address record holding an id, contact name and phone, a detailed address line, and
 * province, city and area, each kept as an int code plus a string. Every field has a getter that
 * returns it unchanged.
 */
package com.lj.module_shop.model;

import java.io.Serializable;

/** 收货地址 */
public class MallAddressVo implements Serializable {
    /**
     * Being Serializable lets the whole record travel as an Intent extra or Bundle value.
     */
    public long addressId;
    public String name;
    public String phone;
    public String address; // 详细地址
    public int proCode;
    public int cityCode;
    public int areaCode;
    public String proStr;
    public String cityStr;
    public String areaStr;

    public long getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public int getProCode() {
        return proCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getProStr() {
        return proStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getAreaStr() {
        return areaStr;
    }
}
