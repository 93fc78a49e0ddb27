/*
 * Serializable holder for two protocol texts, the user protocol and the privacy protocol, each
 * starting as an empty string so getters return "" rather than null until set.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

public class ArticleVo implements Serializable{
    public String secrecyProtocol = "";// 隐私协议
    public String userProtocol = ""; // 用户协议

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }
}
