package com.lj.module_shop.model;

/** 商城订单 */
public class MallOrderVo {
    public String title;
    public String normTitle;
    public int itemNum;
    public long price; // 分
    public String status; // unpaid 待付款
}
