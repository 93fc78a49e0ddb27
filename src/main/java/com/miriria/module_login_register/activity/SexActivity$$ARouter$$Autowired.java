/*
 * Copies the route extras from the launching Intent into SexActivity's public fields; SexActivity
 * calls it through ARouter's inject in onCreate.
 */
package com.miriria.module_login_register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SexActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast is unchecked, so inject must only be given a SexActivity.
    SexActivity substitute = (SexActivity)target;
    // A missing String extra leaves the field null.
    substitute.qq = substitute.getIntent().getStringExtra("qq");
    substitute.code = substitute.getIntent().getStringExtra("code");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.loginToken = substitute.getIntent().getStringExtra("loginToken");
    substitute.wechat = substitute.getIntent().getStringExtra("wechat");
    // The field's current value is the default, so a missing int extra leaves sex or source at 0
    // unless it was set earlier.
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
  }
}
