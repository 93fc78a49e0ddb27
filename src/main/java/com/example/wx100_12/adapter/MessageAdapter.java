/*
 * Renders a list of chat conversations. For each row it reads the first element of the
 * conversation's last message as a custom JSON payload and parses it into MyMessage. From that it
 * shows one user's avatar and nickname, an unread badge, the message time and a one-line preview
 * chosen by content type. convert does a full bind through bindUserInfo, while convertPayloads
 * reloads the avatar only when no payloads are given and otherwise just resets the nickname. Both
 * paths share the same badge, time and preview logic.
 */
package com.example.wx100_12.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.miriria.base_self_innovate.util.JsonUtil;
import com.bumptech.glide.request.RequestOptions;
import com.chat.common.util.RoundedCornersTransform;
import com.miriria.base_self_innovate.util.TimeFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtarex.maomi.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {


    /**
     * Used for the Glide avatar loads and for RoundedCornersTransform.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        TIMMessage lastMsg = item.getLastMsg();
        // Requires element 0 of the last message to be a TIMCustomElem; its bytes become a String
        // in the platform default charset and are parsed as MyMessage.
        TIMCustomElem timCustomElem = (TIMCustomElem) lastMsg.getElement(0);
        String data = new String(timCustomElem.getData());
        MyMessage message = JsonUtil.fromJson(data, MyMessage.class);
        // When the last message is the user's own, the row shows toUser's avatar and nick;
        // otherwise it shows chatUser's.
        if (item.getLastMsg().isSelf()) {
            // Empty payloads mean a full refresh, so the avatar is reloaded; with payloads only
            // the nickname text is reset and no image request is made.
            if (payloads.isEmpty()) {
                // skipMemoryCache(false) keeps Glide's memory cache in use for these avatar loads.
                Glide.with(context)
                        .load(message.getToUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, message.getToUser().getNick());
            }else {
                helper.setText(R.id.nick, message.getToUser().getNick());
            }

        } else {
            if (payloads.isEmpty()) {
                Glide.with(context)
                        .load(message.getChatUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, message.getChatUser().getNick());

            }else {
                helper.setText(R.id.nick, message.getChatUser().getNick());
            }

        }

        //新消息提示展示
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() == 0 ? false : true);
        // String.valueOf keeps the int count from being taken as a string resource id, so 3 unread
        // shows "3"; the text is set even when a count of 0 has hidden the badge.
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        // The message timestamp is multiplied by 1000 before formatting, so 90 seconds becomes
        // 90000 milliseconds.
        helper.setText(R.id.time, TimeFormatter.format(item.getLastMsg().timestamp() * 1000));


        //展示聊天信息
        switch (message.getContentType()) {
            // Types 0 and 5 carry plain text in content and show it as it is. Types 2 and 3 show
            // fixed labels. Type 6 is parsed again, and any other type shows a fallback text.
            case 0:
                //文字
                String content = (String) message.getContent();
                helper.setText(R.id.content, content);
                break;
            case 2:
                //图片
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                //语音
                helper.setText(R.id.content, "[语音]");
                break;
            case 5:
                String content1 = (String) message.getContent();
                helper.setText(R.id.content, content1);
                break;
            case 6:
                // For type 6 the content is itself JSON, so a second parse into TextTipChat is
                // needed to reach the text shown.
                String s = JsonUtil.fromJson(message.getContent(), TextTipChat.class).getContent();
                helper.setText(R.id.content, s);
                break;
            default:
                //其他暂无
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        // Decodes the message the same way as convertPayloads, but this full bind always reloads
        // the avatar through bindUserInfo.
        TIMMessage lastMsg = item.getLastMsg();
        TIMCustomElem timCustomElem = (TIMCustomElem) lastMsg.getElement(0);
        String data = new String(timCustomElem.getData());
        MyMessage message = JsonUtil.fromJson(data, MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            bindUserInfo(helper, message.getToUser().getFace(), message.getToUser().getNick());
        } else {
            bindUserInfo(helper, message.getChatUser().getFace(), message.getChatUser().getNick());
        }

        //新消息提示展示
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() == 0 ? false : true);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, TimeFormatter.format(item.getLastMsg().timestamp() * 1000));


        //展示聊天信息
        switch (message.getContentType()) {
            // Uses the same preview mapping as convertPayloads, so a change to the content types
            // has to be made in both switches.
            case 0:
                //文字
                String content = (String) message.getContent();
                helper.setText(R.id.content, content);
                break;
            case 2:
                //图片
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                //语音
                helper.setText(R.id.content, "[语音]");
                break;
            case 5:
                String content1 = (String) message.getContent();
                helper.setText(R.id.content, content1);
                break;
            case 6:
                String s = JsonUtil.fromJson(message.getContent(), TextTipChat.class).getContent();
                helper.setText(R.id.content, s);
                break;
            default:
                //其他暂无
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * Loads the face URL into head_photo through RoundedCornersTransform with argument 10 and sets
     * the nickname; convert calls it for either user.
     */
    public final void bindUserInfo(@NonNull BaseViewHolder helper, String face, String nick) {
        Glide.with(context)
                .load(face)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(context, 10)))
                .into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick, nick);

    }
}
