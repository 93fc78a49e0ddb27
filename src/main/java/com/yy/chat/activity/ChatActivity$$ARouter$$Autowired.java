/*
 * Fills a ChatActivity's fields from its launching Intent: inject first looks up the serialization
 * service, then copies chatUserId, nickName and conversationId from the extras.
 */
package com.yy.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    // The current chatUserId is passed as the default, so it is kept when the extra is absent; the
    // two string fields become null in that case.
    substitute.chatUserId = substitute.getIntent().getLongExtra("chatUserId", substitute.chatUserId);
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
    substitute.conversationId = substitute.getIntent().getStringExtra("conversationId");
  }
}
