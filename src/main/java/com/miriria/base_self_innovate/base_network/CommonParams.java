/*
 * Builds string maps for request forms: commonParam holds the package and version names, userInfo
 * holds the logged-in user's credentials, and request wraps a parameter map for sending. Each call
 * returns a new HashMap.
 */
package com.miriria.base_self_innovate.base_network;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.JsonUtil;
import com.miriria.base_self_innovate.util.PackageInfo;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {
    /** 每个请求都带的参数 */
    public static Map<String, String> commonParam() {
        Map<String, String> params = new HashMap<>();
        params.put("packName", PackageInfo.getPackageName(BaseApplication.getContext()));
        params.put("appVersion", PackageInfo.getVersionName(BaseApplication.getContext()));
        return params;
    }

    /** 登录用户的 userId 和 token，未登录时为空 */
    public static Map<String, String> userInfo() {
        Map<String, String> params = new HashMap<>();
        LoginResponse login = AppManager.getLoginResponse();
        if (login != null) {
            // The id is turned into a string by concatenating it with "".
            params.put("userId", login.getUserVo().getUserId() + "");
            params.put("token", login.getUserTokenVo().getToken());
        }
        return params;
    }

    /** 请求的表单：编码后的参数 req，另带登录用户的 userId、token */
    public static Map<String, String> request(Map<String, String> param) {
        // Builds on userInfo's fresh map, so commonParam's entries are not included; param is
        // turned into JSON first and then passed through NetWorkStringUtil.
        Map<String, String> params = userInfo();
        params.put("req", NetWorkStringUtil.requestString(JsonUtil.toJson(param)));
        return params;
    }
}
