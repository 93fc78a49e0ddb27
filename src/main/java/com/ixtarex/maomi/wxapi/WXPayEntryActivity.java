/*
 * Receives WeChat Pay results and turns them into app-wide broadcasts. Intents from onCreate and
 * onNewIntent go to the WeChat API, which calls onResp. A pay response sends a failure or success
 * broadcast and closes the screen.
 */
package com.ixtarex.maomi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.miriria.base_self_innovate.util.AppManager;
import app.logging.Logger;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate with the configured app id. onNewIntent depends on it already being set.
     */
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This two-argument form leaves the signature-check option at the SDK default.
        api = WXAPIFactory.createWXAPI(this, AppManager.getConfigResponse().getConfigVo().getWechatAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest callback rather than the launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Logger.info("onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        PayResp r = (PayResp) resp;
        String orderNo = r.extData;
        // Only pay commands close the screen. Any errCode other than ERR_OK, such as cancel or
        // error, sends the fail action; ERR_OK sends the success action.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (r.errCode != BaseResp.ErrCode.ERR_OK) {
                sendBroadcast(new Intent("com.tongda.tcrl.WEPAY_PAY_FAIL"));
            } else {
                sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS"));
            }
            finish();
        }
    }
}
