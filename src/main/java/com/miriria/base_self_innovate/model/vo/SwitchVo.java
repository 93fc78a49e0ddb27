/*
 * Feature switch from the login answer; if the field is absent, Gson leaves it false.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

public class SwitchVo implements Serializable {
    public boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
