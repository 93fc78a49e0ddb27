/*
 * Has no fields, so Gson reads any balance object into an empty instance.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

public class BalanceVo implements Serializable {
}
