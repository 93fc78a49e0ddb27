/*
 * Holds the list of VIP plans; each plan has an id, a title and a price in fen, and the getters
 * return the public fields.
 */
package com.miriria.module_vip.model;

import java.util.List;

/**
 * 会员套餐列表
 */
public class VipItemResponse {
    /**
     * Null until it is filled in; nothing here supplies an empty list.
     */
    public List<VipItemVo> vipItemVos;

    public List<VipItemVo> getVipItemVos() {
        return vipItemVos;
    }

    public static class VipItemVo {
        public int vipId;
        public String title;
        public long price; // 分

        public int getVipId() {
            return vipId;
        }

        public String getTitle() {
            return title;
        }

        public long getPrice() {
            return price;
        }
    }
}
