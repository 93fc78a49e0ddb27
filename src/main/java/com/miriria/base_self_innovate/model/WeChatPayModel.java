/*
 * Gson target for an order answer whose weprepay object becomes a WeChat PayReq.
 */
package com.miriria.base_self_innovate.model;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WeChatPayModel {
    public PayReq weprepay;

    public PayReq getWeprepay() {
        return weprepay;
    }
}
