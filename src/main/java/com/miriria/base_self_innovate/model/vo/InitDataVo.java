/*
 * Device data carried inside ConfigResponse, holding a single long identifier.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

public class InitDataVo implements Serializable {
    public long uniqueId; // 服务器给这台设备的编号

    public long getUniqueId() {
        return uniqueId;
    }
}
