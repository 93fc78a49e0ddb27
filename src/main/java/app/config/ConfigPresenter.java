/*
 * Collects the app's identity (package name, version, channel, display name, OS code, MAC address
 * and any previously issued unique id) into a flat string map. It posts the map to the config
 * endpoint and hands the parsed ConfigResponse, or the error text, to a ConfigView. The only
 * shared state it reads is the config held in AppManager, from which it reuses the unique id.
 * Request start and end are forwarded to the view's onBegin and onFinish.
 */
package app.config;

import android.util.Log;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.JsonUtil;
import com.miriria.base_self_innovate.util.OsType;
import com.miriria.base_self_innovate.util.PackageInfo;
import com.miriria.base_self_innovate.util.SystemInfo;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.example.wx100_12.network.NetWorkRequest;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements BasePresenter {

    public ConfigView view;

    public ConfigPresenter(ConfigView view) {
        this.view = view;
    }

    public void loadConfig() {
        String appChannel = SystemInfo.getChannel(BaseApplication.getContext());
        byte os = OsType.ANDROID.getCode();
        SystemInfo.getDeviceModel();
        String appVersion = PackageInfo.getVersionName(BaseApplication.getContext());
        String mac = SystemInfo.getMacAddress(BaseApplication.getContext());
        // Zero stands for "no id"; a value replaces it only when it comes from a held config that
        // has init data and a non-zero id.
        long uniqueId = 0;
        // Both null checks are needed because AppManager may hold no response, or a response
        // without init data; in either case uniqueId stays 0.
        if (AppManager.getConfigResponse() != null && AppManager.getConfigResponse().getInitDataVo() != null) {
            if (AppManager.getConfigResponse().getInitDataVo().getUniqueId() != 0) {
                uniqueId = AppManager.getConfigResponse().getInitDataVo().getUniqueId();
            }
        }
        String packName = PackageInfo.getPackageName(BaseApplication.getContext());
        String mingcheng = PackageInfo.getAppName(BaseApplication.getContext());
        Map<String, String> params = new HashMap<>();
        params.put("packName", packName);
        params.put("appVersion", appVersion);
        params.put("appChannel", appChannel);
        params.put("mingcheng", mingcheng);
        // The byte code becomes a decimal string, because every parameter value in the map is a
        // String.
        params.put("os", os+"");
        // The key is left out rather than sent as "0". A held id of 42 yields uniqueId=42; with no
        // held id the map has no uniqueId entry at all.
        if (uniqueId != 0) {
            params.put("uniqueId", uniqueId+"");
        }
        params.put("mac", mac);

        NetWorkRequest.loadConfigData(params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The data field is parsed into a ConfigResponse and passed straight on; this
                // presenter does not write it back into AppManager.
                ConfigResponse cfg = JsonUtil.fromJson(netWordResult.getData(), ConfigResponse.class);
                view.onConfigLoaded(cfg);
            }

            @Override
            public void onFail(NetWordResult failResult, String errorMessage) {
                // The view is notified first, and only then is the error logged under the
                // ConfigPresenter tag.
                view.onConfigFail(errorMessage);
                Log.e("ConfigPresenter", "onFail: "+errorMessage );
            }
        }));
    }
}
