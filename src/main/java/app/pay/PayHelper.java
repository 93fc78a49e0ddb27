/*
 * Starts payments through two SDKs. Alipay runs on a background thread and posts its result to a
 * Handler supplied by the caller. WeChat Pay sends a request to the installed WeChat app. The
 * WeChat path reads its app id from the config held in AppManager, so that config must be present
 * before payWechat is called.
 */
package app.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.alipay.sdk.app.PayTask;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHelper {

    /**
     * The caller's Handler must recognise what == 1 and cast obj to Map<String, String> to read
     * the Alipay result.
     */
    public static void payAlipay(final BaseActivity activity, final Handler handler, final String payInfo) {
        Runnable alipayRun = new Runnable() {

            @Override
            public void run() {
                Logger.debug("alipayRun");
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                // 支付宝支付结果标记
                msg.what = 1;
                msg.obj = result;

                Logger.debug("what:" + msg.what);
                Logger.debug("obj:" + JsonUtil.toJson(msg.obj));

                handler.sendMessage(msg);
            }
        };

        // payV2 is a blocking call, so it runs on a fresh thread; the result reaches the caller
        // through the handler's thread instead of a return value.
        Thread alipayThread = new Thread(alipayRun);
        alipayThread.start();
    }


    /**
     * This field is public and mutable. While it is non-empty, it overwrites any extData the
     * caller set on the PayReq; setting it to null or "" keeps the caller's value.
     */
    public static String defaultExtData = "defaultPay";

    /**
     * 调用微信支付
     *
     * @return 是否调用微信支付
     */
    public static boolean payWechat(Context activity, PayReq payReq) {
        // The API is created without an app id and registered with the configured id just after.
        // If AppManager holds no config, the following lines throw NullPointerException.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
        Logger.debug("wxid:" + AppManager.getConfigResponse().getConfigVo().getWechatAppId());
        msgApi.registerApp(AppManager.getConfigResponse().getConfigVo().getWechatAppId());
        boolean isInstalled = msgApi.isWXAppInstalled();
        if (isInstalled) {
            if (!TextUtils.isEmpty(defaultExtData)) {
                payReq.extData = defaultExtData;
            }
            Logger.debug("wxPay");
            msgApi.sendReq(payReq);
            return true;
        } else {
            return false;
        }
    }
}
