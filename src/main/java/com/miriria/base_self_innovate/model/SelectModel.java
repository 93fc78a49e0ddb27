/*
 * Holds one chosen list entry, given as its position in the list and its name.
 */
package com.miriria.base_self_innovate.model;

/** 列表里选中的一项 */
public class SelectModel {
    public int pos;
    public String name;

    public SelectModel(int pos, String name) {
        this.pos = pos;
        this.name = name;
    }

    public int getPos() {
        return pos;
    }
}
