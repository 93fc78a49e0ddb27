/*
 * Copies route extras into AddressActivity fields when ARouter injects it. addressId keeps its
 * current value when the "addressId" extra is absent, and address becomes null when no
 * serializable "address" extra was sent.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lj.module_shop.model.MallAddressVo;

public class AddressActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressActivity substitute = (AddressActivity)target;
    substitute.addressId = substitute.getIntent().getLongExtra("addressId", substitute.addressId);
    substitute.address = (MallAddressVo) substitute.getIntent().getSerializableExtra("address");
  }
}
