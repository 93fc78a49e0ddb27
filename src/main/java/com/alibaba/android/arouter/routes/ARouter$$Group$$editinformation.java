/*
 * Registers "/editinformation/otherPersonInfo" as an activity route to OtherPersonInfoActivity;
 * the null map declares no injectable extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.editinformation.activity.OtherPersonInfoActivity;

import java.util.Map;

public class ARouter$$Group$$editinformation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path passed to build are the same string, and they must stay equal.
    atlas.put("/editinformation/otherPersonInfo", RouteMeta.build(RouteType.ACTIVITY, OtherPersonInfoActivity.class, "/editinformation/otherPersonInfo", "editinformation", null, -1, Integer.MIN_VALUE));
  }
}
