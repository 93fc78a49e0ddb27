/*
 * Holds the session token string carried by a login answer.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

public class UserTokenVo implements Serializable {
    public String token;

    public String getToken() {
        return token;
    }
}
