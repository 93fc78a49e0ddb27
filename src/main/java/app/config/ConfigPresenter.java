package app.config;

import android.util.Log;

import app.base.mvp.BasePresenter;
import app.base.util.AppManager;
import app.base.util.JsonUtil;
import app.base.util.OsType;
import app.base.util.PackageInfo;
import app.base.util.SystemInfo;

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
        String appChannel = SystemInfo.getChannel(BaseApplication.d());
        byte os = OsType.ANDROID.getCode();
        SystemInfo.getDeviceModel();
        String appVersion = PackageInfo.getVersionName(BaseApplication.d());
        String mac = SystemInfo.getMacAddress(BaseApplication.d());
        long uniqueId = 0;
        if (AppManager.getAppData() != null && AppManager.getAppData().getInitDataVo() != null) {
            if (AppManager.getAppData().getInitDataVo().getUniqueId() != 0) {
                uniqueId = AppManager.getAppData().getInitDataVo().getUniqueId();
            }
        }
        String packName = PackageInfo.getPackageName(BaseApplication.d());
        String mingcheng = PackageInfo.getAppName(BaseApplication.d());
        Map<String, String> params = new HashMap<>();
        params.put("packName", packName);
        params.put("appVersion", appVersion);
        params.put("appChannel", appChannel);
        params.put("mingcheng", mingcheng);
        params.put("os", os+"");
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
                ConfigResponse cfg = JsonUtil.fromJson(netWordResult.getData(), ConfigResponse.class);
                view.onConfigLoaded(cfg);
            }

            @Override
            public void onFail(NetWordResult failResult, String errorMessage) {
                view.onConfigFail(errorMessage);
                Log.e("ConfigPresenter", "onFail: "+errorMessage );
            }
        }));
    }
}
