/*
 * Serializable detail bundle of the bought flag, the product record and its norm list; BuyDialog
 * builds one option per element of that list and reads prices from it.
 */
package com.lj.module_shop.response;

import com.lj.module_shop.model.MallItemVo;
import com.lj.module_shop.model.MallNormVo;

import java.io.Serializable;
import java.util.List;

/** 商品详情：商品、规格，以及是否买过（买过才显示订单和客服入口） */
public class MallDetailResponse implements Serializable {
    public boolean hasBuy;
    public MallItemVo mallItemVo;
    public List<MallNormVo> mallNormVos;

    public boolean isHasBuy() {
        return hasBuy;
    }

    public MallItemVo getMallItemVo() {
        return mallItemVo;
    }

    public List<MallNormVo> getMallNormVos() {
        return mallNormVos;
    }
}
