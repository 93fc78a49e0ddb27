/*
 * Fills ConfirmActivity's routed fields from its launch intent when ARouter.inject runs: the
 * "address" and "commodity" extras are read as Serializable objects and cast to their types, while
 * "num" and "pos" are read as ints.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.response.MallDetailResponse;

public class ConfirmActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmActivity substitute = (ConfirmActivity)target;
    substitute.mallAddress = (MallAddressVo) substitute.getIntent().getSerializableExtra("address");
    substitute.mallDetail = (MallDetailResponse) substitute.getIntent().getSerializableExtra("commodity");
    // When the extra is absent, the field's current value is used as the default, so quantity and
    // position keep their values (0 for a fresh activity).
    substitute.quantity = substitute.getIntent().getIntExtra("num", substitute.quantity);
    substitute.position = substitute.getIntent().getIntExtra("pos", substitute.position);
  }
}
