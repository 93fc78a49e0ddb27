/*
 * Pairs the app settings with the device data. AppManager stores this pair as JSON, and
 * LoginActivity and GuideVipActivity read its ConfigVo.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.InitDataVo;

import java.io.Serializable;

public class ConfigResponse implements Serializable {
    public ConfigVo configVo;
    public InitDataVo initDataVo;

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }
}
