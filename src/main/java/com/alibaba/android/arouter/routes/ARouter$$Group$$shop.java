/*
 * Fills the "shop" group with four activity routes: address, commodity, confirm and order list,
 * none declaring injectable extras. ARouter loads this group the first time one of its paths is
 * navigated to, after ARouter$$Root$$shop has named it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lj.module_shop.activity.AddressActivity;
import com.lj.module_shop.activity.CommodityActivity;
import com.lj.module_shop.activity.ConfirmActivity;
import com.lj.module_shop.activity.OrderListActivity;

import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key equals the path passed to build; a repeated key would replace the earlier entry in
    // the map.
    atlas.put("/shop/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/shop/address", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/commodity", RouteMeta.build(RouteType.ACTIVITY, CommodityActivity.class, "/shop/commodity", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/confirm", RouteMeta.build(RouteType.ACTIVITY, ConfirmActivity.class, "/shop/confirm", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/orderlist", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/shop/orderlist", "shop", null, -1, Integer.MIN_VALUE));
  }
}
