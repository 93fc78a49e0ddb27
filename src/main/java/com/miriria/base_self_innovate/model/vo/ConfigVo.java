/*
 * App settings sent by the server and read through AppManager.getConfigResponse. LoginActivity
 * uses wechatAppId to start WeChat login. GuideVipActivity shows only the pay buttons whose codes
 * appear in payTypes.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.util.List;

public class ConfigVo implements Serializable {
    public String wechatAppId;
    public String wechatAppSecret;
    public String mallTitle; // 商城客服
    public String mallContent;
    public String complaintTitle; // 投诉
    public String complaintContent;
    /**
     * Order matters here: GuideVipActivity preselects the first entry. For example, [1, 0] starts
     * with WeChat chosen.
     */
    public List<Integer> payTypes; // 0 支付宝，1 微信
    public int greetSwitchState; // 1 显示搭讪技巧

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public String getMallTitle() {
        return mallTitle;
    }

    public String getMallContent() {
        return mallContent;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public int getGreetSwitchState() {
        return greetSwitchState;
    }
}
