/*
 * Launches Alipay on a worker thread that posts its result to a Handler, and launches WeChat Pay
 * by registering the configured app id and sending the given request.
 */
package app.pay2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;
import com.miriria.base_self_innovate.util.ToastUtil;

import com.alipay.sdk.app.PayTask;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayLauncher {

    /**
     * Copied into each WeChat request unless empty; because it is static, one assignment affects
     * all later payments.
     */
    public static String extData = "defaultPay";

    /**
     * 支付宝支付业务，结果以 what = 1 的消息发给 handler
     */
    public static void startAlipay(final BaseActivity activity, final Handler handler, final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Logger.debug("alipayRun");
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                // The result map is sent as msg.obj, so the handler must cast it back to
                // Map<String, String>.
                msg.obj = result;
                Logger.debug("what:" + msg.what);
                Logger.debug("obj:" + JsonUtil.toJson(msg.obj));
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // Nothing keeps the thread, so the method returns at once and the result arrives only
        // through the handler.
        payThread.start();
    }

    /**
     * 发起微信支付，未安装微信时提示并返回 false
     */
    public static boolean startWechatPay(Context context, PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        Logger.debug("wxid:" + AppManager.getConfigResponse().getConfigVo().getWechatAppId());
        // createWXAPI was given a null app id, so registering here with the configured id is
        // needed before sendReq.
        api.registerApp(AppManager.getConfigResponse().getConfigVo().getWechatAppId());
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(context, "未安装微信");
            return false;
        }

        if (!TextUtils.isEmpty(extData)) {
            req.extData = extData;
        }
        Logger.debug("wxPay");
        api.sendReq(req);
        // True means the request was sent, not that the payment succeeded.
        return true;
    }


}
