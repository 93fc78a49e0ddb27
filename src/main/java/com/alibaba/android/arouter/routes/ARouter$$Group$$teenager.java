/*
 * Fills the "teenager" group with three activity routes. MainActivity opens
 * "/teenager/quitteenager" for a result when a teenager password is set.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.QuitTeenagerActivity;
import com.lj.module_teenager.activity.TeenagerActivity;

import java.util.Map;

public class ARouter$$Group$$teenager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All three share group "teenager", the first segment of each path.
    atlas.put("/teenager/closeteenager", RouteMeta.build(RouteType.ACTIVITY, CloseTeenagerActivity.class, "/teenager/closeteenager", "teenager", null, -1, Integer.MIN_VALUE));
    // MainActivity finishes itself unless this activity returns RESULT_OK.
    atlas.put("/teenager/quitteenager", RouteMeta.build(RouteType.ACTIVITY, QuitTeenagerActivity.class, "/teenager/quitteenager", "teenager", null, -1, Integer.MIN_VALUE));
    atlas.put("/teenager/teenager", RouteMeta.build(RouteType.ACTIVITY, TeenagerActivity.class, "/teenager/teenager", "teenager", null, -1, Integer.MIN_VALUE));
  }
}
