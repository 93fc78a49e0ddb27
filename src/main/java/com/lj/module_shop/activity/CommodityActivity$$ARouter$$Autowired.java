/*
 * Copies the "target" string extra into CommodityActivity.targetId during ARouter injection.
 * getStringExtra has no default, so targetId becomes null when the extra is absent.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityActivity substitute = (CommodityActivity)target;
    substitute.targetId = substitute.getIntent().getStringExtra("target");
  }
}
