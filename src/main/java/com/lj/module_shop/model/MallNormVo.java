/*
 * Serializable norm record of id, title and price; BigDecimal keeps the yuan amount exact, and
 * BuyDialog prints it after ¥.
 */
package com.lj.module_shop.model;

import java.io.Serializable;
import java.math.BigDecimal;

/** 商品规格 */
public class MallNormVo implements Serializable {
    public long mallNormId;
    public String normTitle;
    public BigDecimal price; // 元

    public long getMallNormId() {
        return mallNormId;
    }

    public String getNormTitle() {
        return normTitle;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
