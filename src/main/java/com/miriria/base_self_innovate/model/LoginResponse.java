/*
 * Login answer holding the user, token, switch and balance parts. Its plain fields let Gson write
 * it and read it back for AppManager.
 */
package com.miriria.base_self_innovate.model;

import com.example.wx100_12.video.UserVo;
import com.miriria.base_self_innovate.model.vo.BalanceVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserTokenVo;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    public UserVo userVo;
    public UserTokenVo userTokenVo;
    public SwitchVo switchVo;
    public BalanceVo balanceVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    /**
     * Setters change only this copy. AppManager.getLoginResponse parses a fresh object on each
     * call, so the stored login changes only after saveLoginResponse is called again.
     */
    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }
}
