/*
 * Shows the chat SDK's conversation list and opens a chat when a row is tapped. One list,
 * conversations, is shared with the adapter. refresh clears and refills it from TIMManager, then
 * notifies the adapter, and it runs on every resume and every new-message callback. The fragment
 * registers as a message listener when its view is created and removes itself when the view is
 * destroyed. A tap reads the conversation's last message to find the other user, then passes that
 * user's id, nickname and the conversation peer to the chat route.
 */
package com.example.wx100_12.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wx100_12.adapter.MessageAdapter;
import com.example.wx100_12.databinding.FragmentMsgBinding;
import com.example.wx100_12.databinding.FragmentMsgBindingImpl;
import com.example.wx100_12.video.UserVo;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.util.JsonUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.yy.chat.model.MyMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息：聊天服务里的会话，有新消息或回到此页时刷新；点一行进入和对方的聊天。
 */
public class MsgFragment extends Fragment implements TIMMessageListener {
    public FragmentMsgBinding binding;
    public MessageAdapter adapter;
    /**
     * Final and filled in place, because this same list object was given to the adapter.
     */
    public final List<TIMConversation> conversations = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentMsgBindingImpl(null, inflater.inflate(R.layout.fragment_msg, container, false));
        adapter = new MessageAdapter(R.layout.item_message, conversations, getContext());
        binding.msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.msgRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                TIMConversation conversation = conversations.get(position);
                TIMMessage last = conversation.getLastMsg();
                // The first element's raw bytes are parsed as JSON into MyMessage, and the peer is
                // taken from that payload rather than from the conversation.
                MyMessage message = JsonUtil.fromJson(new String(last.getElement(0).getData()), MyMessage.class);
                // If the last message was sent by this user, the peer is its recipient, otherwise
                // its sender: for example, after replying to user 7, toUser is user 7.
                UserVo peer = last.isSelf() ? message.getToUser() : message.getChatUser();
                ARouter.getInstance().build("/chat/chat").withLong("chatUserId", peer.getUserId())
                        .withString("nickName", peer.getNick())
                        .withString("conversationId", conversation.getPeer())
                        .navigation();
            }
        });
        TIMManager.getInstance().addMessageListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroyView();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        refresh();
        // Returning false does not claim the messages, so other registered listeners still receive
        // them.
        return false;
    }

    public void refresh() {
        // Rebuilds the whole list each time instead of merging, so row order follows what
        // getConversationList returns.
        conversations.clear();
        conversations.addAll(TIMManager.getInstance().getConversationList());
        adapter.notifyDataSetChanged();
    }
}
