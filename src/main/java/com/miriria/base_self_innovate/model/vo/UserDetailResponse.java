/*
 * Holds the same user, token and balance parts as LoginResponse, without the switch part, and Gson
 * fills it directly.
 */
package com.miriria.base_self_innovate.model.vo;

import com.example.wx100_12.video.UserVo;

import java.io.Serializable;

public class UserDetailResponse implements Serializable {
    public BalanceVo balanceVo;
    public UserVo userVo;
    public UserTokenVo userTokenVo;

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }
}
