/*
 * Code and name pair; toString returns the name, so toString-based list widgets display it.
 */
package com.lj.module_shop.model;

/** province.json 的区县 */
public class NewAreaModel {
    public int code;
    public String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
