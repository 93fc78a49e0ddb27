package com.tencent.imsdk;

import java.util.List;

/** Stand-in for the Tencent IM client's TIMMessageListener (see TIMManager); called on the main thread. */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
