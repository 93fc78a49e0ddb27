/*
 * Renders chat messages in a RecyclerView. Each TIMMessage's first element carries JSON bytes that
 * are parsed into a MyMessage, and its contentType picks how the row looks. Type 6 shows only a
 * tip line. Other types show a bubble aligned to the sender's side, holding an image (2), a voice
 * strip (3), or the content as text. Taps on the left avatar and on voice strips go to the
 * listeners set through the two setters.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wx100_12.video.UserVo;
import com.miriria.base_self_innovate.util.JsonUtil;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.R;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;

import java.util.List;

/**
 * 聊天记录：自己的消息靠右，对方的靠左（点对方头像看资料）；文字、图片、语音（点击播放），提示居中。
 */
public class ChatAdapter extends BaseQuickAdapter<TIMMessage, BaseViewHolder> {
    /**
     * Receives a voice strip tap with the audio url, the tapped view, the row's play icon and the
     * row position.
     */
    public interface OnChildVoiceViewClickListener {
        void onVoiceViewClick(String url, View v, ImageView imgPlay, int position);
    }

    public interface OnChildToHeadViewClickListener {
        void onHeadViewClick(long userId, int position);
    }

    public Context context;
    public OnChildVoiceViewClickListener voiceListener;
    public OnChildToHeadViewClickListener headListener;

    public ChatAdapter(Context context, List<TIMMessage> data) {
        super(R.layout.item_chat, data);
        this.context = context;
    }

    /**
     * Appends at the end and notifies only that one insertion, so existing rows are not rebound;
     * e.g. with 10 messages the new one lands at position 10.
     */
    public void addMessage(TIMMessage message) {
        getData().add(message);
        notifyItemInserted(getData().size() - 1);
    }

    public void setOnChildVoiceViewClickListener(OnChildVoiceViewClickListener listener) {
        voiceListener = listener;
    }

    public void setOnChildToHeadViewClickListener(OnChildToHeadViewClickListener listener) {
        headListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TIMMessage item) {
        // Only element 0 is read; its data is the JSON of a MyMessage, turned into text with the
        // platform default charset.
        MyMessage message = JsonUtil.fromJson(new String(item.getElement(0).getData()), MyMessage.class);
        int type = message.getContentType();
        // Tip rows and bubble rows share one layout, so both visibilities are set every time to
        // undo what a recycled row showed before.
        helper.setGone(R.id.tv_tip, type == 6);
        helper.setGone(R.id.ll_msg, type != 6);
        if (type == 6) {
            helper.setText(R.id.tv_tip, JsonUtil.fromJson(message.getContent(), TextTipChat.class).getContent());
            return;
        }
        boolean self = item.isSelf();
        // chatUser is the sender, so for a self message its face goes into the right avatar and
        // otherwise into the left one.
        final UserVo sender = message.getChatUser();
        ((LinearLayout) helper.getView(R.id.ll_msg)).setGravity(self ? Gravity.END : Gravity.START);
        helper.setGone(R.id.head_left, !self);
        helper.setGone(R.id.head_right, self);
        Glide.with(context).load(sender.getFace()).into((ImageView) helper.getView(self ? R.id.head_right : R.id.head_left));
        // Only the left avatar, which shows the other party, gets a tap listener. The position is
        // read at tap time because rows shift as messages are inserted.
        helper.getView(R.id.head_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headListener.onHeadViewClick(sender.getUserId(), helper.getAdapterPosition());
            }
        });
        // Own bubbles get #FFE2D1 and others white; both branches set the color so a recycled row
        // does not keep the previous one.
        helper.getView(R.id.ll_bubble).setBackgroundColor(self ? Color.parseColor("#FFE2D1") : Color.WHITE);
        // Exactly one of text, image and voice is visible: e.g. type 3 shows only ll_voice, and
        // type 0 or 5 shows only tv_content.
        helper.setGone(R.id.tv_content, type != 2 && type != 3);
        helper.setGone(R.id.img_content, type == 2);
        helper.setGone(R.id.ll_voice, type == 3);
        if (type == 2) {
            // For image and voice messages the content is parsed a second time, into ImageChat or
            // VoiceChat.
            Glide.with(context).load(JsonUtil.fromJson(message.getContent(), ImageChat.class).getImgUrl())
                    .into((ImageView) helper.getView(R.id.img_content));
        } else if (type == 3) {
            final VoiceChat voice = JsonUtil.fromJson(message.getContent(), VoiceChat.class);
            // Duration is in seconds followed by a double quote, e.g. 7 shows as 7 and a quote
            // mark.
            helper.setText(R.id.tv_voice_len, voice.getDuration() + "\"");
            helper.getView(R.id.ll_voice).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    voiceListener.onVoiceViewClick(voice.getUrl(), v, (ImageView) helper.getView(R.id.img_play), helper.getAdapterPosition());
                }
            });
        } else {
            // String.valueOf turns a null content into the text "null" instead of throwing.
            helper.setText(R.id.tv_content, String.valueOf(message.getContent()));
        }
    }
}
