/*
 * Supplies the "module_login_register" route group: loadInto writes four activity routes into the
 * caller's map, each keyed by the same path it stores. A lookup by path then yields that
 * activity's metadata. Only the sex route declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miriria.module_login_register.activity.GuideVipActivity;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_login_register.activity.NoteLoginActivity;
import com.miriria.module_login_register.activity.SexActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_login_register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put replaces any earlier entry under the same key, so these four paths end up pointing
    // at these activities.
    atlas.put("/module_login_register/guide_vip", RouteMeta.build(RouteType.ACTIVITY, GuideVipActivity.class, "/module_login_register/guide_vip", "module_login_register", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_login_register/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_login_register/login", "module_login_register", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_login_register/note_login", RouteMeta.build(RouteType.ACTIVITY, NoteLoginActivity.class, "/module_login_register/note_login", "module_login_register", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap names the seven parameters this route accepts, each tagged with a type
    // code: sex and source share one code, and the other five share another.
    atlas.put("/module_login_register/sex", RouteMeta.build(RouteType.ACTIVITY, SexActivity.class, "/module_login_register/sex", "module_login_register", new HashMap<String, Integer>() {{put("qq", 8); put("code", 8); put("phone", 8); put("sex", 3); put("loginToken", 8); put("wechat", 8); put("source", 3); }}, -1, Integer.MIN_VALUE));
  }
}
