/*
 * Runs a one-to-one chat screen. It reads the partner's id, nickname and conversation id from
 * route parameters, pages history from the IM conversation into the shared messages list that
 * ChatAdapter renders, and appends live messages from MessagePresenter when they belong to this
 * partner. Text is sent directly, while photos and voice recordings are first uploaded and then
 * sent as JSON payloads that carry the returned URL; isImageUpload decides which payload
 * uploadFile builds. When the presenter reports that VIP is needed, tip messages are sent and a
 * dialog starts an Alipay or WeChat payment, and a success broadcast then reloads the user detail
 * into the stored login data.
 */
package com.yy.chat.activity;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.BaseColumns;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.config.ApiConfig;
import com.base.common.constant.ContentType;
import com.base.common.constant.MessageType;
import com.base.common.data.FindDataManager;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;
import app.pay2.PayLauncher;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.SelectModel;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.lj.module_shop.model.PayResult;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.module.chat.media.audio.AudioPlayer;
import com.module.chat.media.audio.AudioRecorder;
import com.module.chat.presenter.message.MessagePresenter;
import com.module.chat.presenter.message.MessageView;
import com.module.chat.presenter.tip.ChatTipPresenter;
import com.module.chat.presenter.tip.ChatTipView;
import app.userdetail.UserDetailView;
import app.userdetail.UserDetailPresenter;
import com.module.profile.util.ImageFileUtil;
import com.module.profile.util.PhotoHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.chat.R;
import com.yy.chat.R2;
import com.yy.chat.adapter.ChatAdapter;
import com.yy.chat.dialog.GG_ReportDialog;
import com.yy.chat.dialog.MakeFriendTipDlg;
import com.yy.chat.dialog.OpenVipDlg;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;
import com.yy.chat.view.RSoftInputLayout;
import com.yy.chat.view.record.RecordButton;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;
import com.yy.editinformation.network.FileUploadNetWordResult;
import com.yy.editinformation.network.OkhttpUploadMultipleFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Implements four callback interfaces, so the recorder, message, user-detail and tip presenters
 * all report back into this activity and share its fields.
 */
@Route(path = "/chat/chat")
public class ChatActivity extends BaseActivity implements RecordButton.OnRecordListener, MessageView,
    UserDetailView, ChatTipView {
  //昵称
  @BindView(R2.id.nick)
  public TextView nick;
  //消息列表
  @BindView(R2.id.topLoadMoreRCV)
  public RecyclerView topLoadMoreRCV;
  //底部布局
  @BindView(R2.id.edtContent)
  public EditText edtContent;
  @BindView(R2.id.img_voice)
  public ImageView imgVoice;
  @BindView(R2.id.img_send)
  public ImageView img_send;
  @BindView(R2.id.btnVoice)
  public RecordButton btnVoice;
  @BindView(R2.id.parentLayout)
  public RSoftInputLayout parentLayout;
  @BindView(R2.id.make_friend_tip_ll)
  public LinearLayout make_friend_tip_ll;
  @BindView(R2.id.refreshLayout)
  public SuperSwipeRefreshLayout refreshLayout;

  /**
   * Filled by ARouter.inject in onCreate, so it holds its value only after that call; onNewMessage
   * compares it with the user ids inside each message to filter them.
   */
  @Autowired
  public long chatUserId;
  @Autowired
  public String nickName;
  /**
   * Names the C2C conversation that loadMessages pages through.
   */
  @Autowired
  public String conversationId;

  /**
   * Flipped by the voice icon; true hides the text field and shows the record button.
   */
  public boolean voiceMode = false;
  public ChatAdapter adapter;
  public MessagePresenter messagePresenter;
  public UserDetailPresenter userPresenter;
  /**
   * Oldest message loaded so far, passed to getMessage as the paging anchor so each pull fetches
   * the next older page; null on the first load.
   */
  public TIMMessage lastMessage;
  public AudioPlayer audioPlayer;
  /**
   * The adapter is built over this same list, so inserts and clears here appear once
   * notifyDataSetChanged runs; loaded pages keep it ordered oldest first.
   */
  public List<TIMMessage> messages = new ArrayList<>();
  public OpenVipDlg openVipDialog;
  /**
   * Set just before each uploadFile call; it picks both the upload type code and whether the
   * returned URL is sent as an image or a voice message.
   */
  public boolean isImageUpload = false;
  /**
   * Tells onUserDetailLoaded why details were requested: true after a payment (refresh own login
   * data), false after a head tap (open that user's profile).
   */
  public boolean needRefreshUser = false;
  /**
   * Set when the initial load returns nothing, so the next successful load clears the list before
   * adding its page.
   */
  public boolean needReloadMessages;
  public ChatTipPresenter sendPresenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The order matters: views must be bound before initViews touches them, and routing parameters
    // must be injected before initViews reads nickName and loadMessages reads conversationId.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chat);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setStatusBarColor(Color.parseColor("#FFFFFF"));
    }
    //权限的
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //检查权限
      checkPermiss();
    }
    //绑定监听
    ButterKnife.bind(this);
    //注入路由参数
    ARouter.getInstance().inject(this);
    // The receiver listens for three payment outcomes: success, cancel and failure; it is
    // registered here so it is in place before any payment can start.
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.tongda.tcrl.RECHARGE_SUCCESS");
    filter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");
    filter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");
    //注册广播
    registerReceiver(payReceiver, filter);
    //初始化
    initViews();
    //初始化列表
    initMessageList();
    //加载消息
    loadMessages(true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    //消息的对应的请求
    messagePresenter.unregister();
    unregisterReceiver(payReceiver);
    if (audioPlayer != null) {
      audioPlayer.stop();
    }
  }

  /**
   * Creates the three presenters, wires the record button to this activity as its listener, and
   * sets up keyboard, text and pull-to-load listeners.
   */
  public final void initViews() {
    messagePresenter = new MessagePresenter(this);
    messagePresenter.register();
    userPresenter = new UserDetailPresenter(this);
    sendPresenter = new ChatTipPresenter(this);
    btnVoice.setActivity(this);
    btnVoice.setAudioRecord(new AudioRecorder());
    btnVoice.setRecordListener(this);
    // When the soft keyboard opens or closes, jump to the last item so the newest message stays
    // visible above it.
    parentLayout.setListener(new RSoftInputLayout.OnSoftInputListener() {
      @Override
      public void onSoftInputChanged() {
        topLoadMoreRCV.scrollToPosition(adapter.getItemCount() - 1);
      }
    });
    // The tip bar is touched only when the server config switch equals 1; otherwise it keeps the
    // visibility set in the layout.
    if (AppManager.getConfigResponse().getConfigVo().getGreetSwitchState() == 1) {
      make_friend_tip_ll.setVisibility(AppManager.isShowMakeFriendTip() ? View.VISIBLE : View.GONE);
    }
    nick.setText(nickName);
    edtContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The send icon switches to its active image as soon as the field holds at least one
        // character, whitespace included.
        img_send.setImageResource(s.toString().length() > 0 ? R.mipmap.message_can_send : R
            .mipmap.message_normal_send);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // Inflated without a parent; onPullEnable swaps its text between two prompts depending on
    // whether releasing now would trigger a load.
    TextView headView =
        (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.view_refresh_head, null);
    refreshLayout.setHeaderView(headView);
    refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

      @Override
      public void onPullDistance(int distance) {

      }

      @Override
      public void onPullEnable(boolean enable) {
        headView.setText(enable ? "\u677e\u5f00\u52a0\u8f7d\u66f4\u591a" : "\u4e0b\u62c9\u52a0\u8f7d");
      }

      @Override
      public void onRefresh() {
        // A pull loads the next older page (isinit false), anchored at lastMessage.
        loadMessages(false);
      }
    });
  }

  /**
   * 初始化列表
   */
  public final void initMessageList() {
    // Binds the adapter to the shared messages list and registers the voice-play and head-tap
    // callbacks.
    adapter = new ChatAdapter(getBaseContext(), messages);
    topLoadMoreRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
    topLoadMoreRCV.setAdapter(adapter);
    //设置item的上下的间隔
    topLoadMoreRCV.addItemDecoration(new SpacesItemDecoration(0, 10));
    adapter.setOnChildVoiceViewClickListener(new ChatAdapter.OnChildVoiceViewClickListener() {
      @Override
      public void onVoiceViewClick(String url, View v, ImageView img_play, int position) {
        // One player is created lazily and reused; any playback in progress is stopped before the
        // tapped clip starts, and the item's background animation is handed to the player.
        if (audioPlayer == null) {
          audioPlayer = new AudioPlayer(getBaseContext(), null);
        }
        if (audioPlayer.isPlaying()) {
          audioPlayer.stop();
        }
        audioPlayer.play(url, (AnimationDrawable) img_play.getBackground());
        audioPlayer.setOnMusicListener(new AudioPlayer.OnMusicListener() {
          @Override
          public void onPrepared(MediaPlayer player) {
            // Playback begins only once the media player reports it is prepared.
            player.start();
          }

          @Override
          public void onBufferingUpdate(MediaPlayer mp, int percent) {

          }

          @Override
          public void onCompletion(MediaPlayer mp) {

          }

          @Override
          public void onPlayError() {

          }
        });
      }
    });
    adapter.setOnChildToHeadViewClickListener(new ChatAdapter.OnChildToHeadViewClickListener() {
      @Override
      public void onHeadViewClick(long userId, int position) {
        // Cleared so the resulting onUserDetailLoaded opens the tapped user's profile instead of
        // overwriting the stored login data.
        needRefreshUser = false;
        userPresenter.getUserDetail(AppManager.getLoginResponse().getUserVo().getUserId(), userId);
      }
    });
    topLoadMoreRCV.scrollToPosition(adapter.getData().size() - 1);
  }

  @OnClick({R2.id.back, R2.id.more, R2.id.img_voice, R2.id.img_emoji, R2.id.img_send,
      R2.id.make_friend_tip_close, R2.id.make_friend_tip_ll})
  public void onViewClicked(View view) {
    // One handler serves every clickable view listed in the annotation and branches on the view
    // id.
    if (view.getId() == R.id.back) {
      finish();
    } else if (view.getId() == R.id.more) {
      //举报
      new GG_ReportDialog(this , new GG_ReportDialog.OnReportListener() {
        @Override
        public void onSelect(SelectModel selectModel) {
          // A report is refused while no messages are loaded.
          if (messages.size() == 0){
            showToast("\u6ca1\u6709\u804a\u5929\u8bb0\u5f55\uff0c\u4e0d\u80fd\u4e3e\u62a5\u5bf9\u65b9");
            return;
          }
          // The chosen option's position is sent as the report reason, with empty extra text.
          messagePresenter.report(chatUserId, selectModel.getPos(), "");
        }
      }).show();
    } else if (view.getId() == R.id.img_voice) {
      //更改录音的模式
      this.voiceMode = !voiceMode;
      edtContent.setVisibility(voiceMode ? View.GONE : View.VISIBLE);
      btnVoice.setVisibility(voiceMode ? View.VISIBLE : View.GONE);
    } else if (view.getId() == R.id.img_emoji) {//申请存储权限后选择图片
      // The photo picker dialog opens from the callback of the storage permission request.
      RxPermissions.getInstance(this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {


        @Override
        public void call(Boolean aBoolean) {
          new GG_SelectPhotoDlg(ChatActivity.this).show();
        }
      });
    } else if (view.getId() == R.id.img_send) {
      //发送内容
      String content = edtContent.getText().toString();
      // Only a completely empty string is rejected; text made only of spaces is still sent.
      if (content.equals("")) {
        showToast("\u8981\u8f93\u5165\u5185\u5bb9\u624d\u80fd\u53d1\u9001\u54e6");
        return;
      }
      //发送消息
      messagePresenter.sendMessage(AppManager.getLoginResponse().getUserVo().getUserId(), chatUserId, 0, content);
      // The field is cleared right after the send is handed to the presenter, before any result
      // comes back.
      edtContent.setText("");
    } else if (view.getId() == R.id.make_friend_tip_close) {
      //关闭的移除搭讪
      make_friend_tip_ll.setVisibility(View.GONE);
    } else if (view.getId() == R.id.make_friend_tip_ll) {
      //搭讪技巧
      MakeFriendTipDlg makeFriendTipDlg = new MakeFriendTipDlg(this);
      makeFriendTipDlg.setOnClickIKnowListener(new MakeFriendTipDlg.OnClickIKnowListener() {
        @Override
        public void onClickIKnow() {
          make_friend_tip_ll.setVisibility(View.GONE);
        }
      });
      makeFriendTipDlg.show();
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public void setStatusBarColor(int color) {
    Window window = getWindow();
    // The translucent flag is cleared and system bar backgrounds enabled so that the color set
    // next actually shows.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(color);
  }

  @Override
  public void onUserDetailLoaded(UserDetailResponse userDetailResponse) {
    // After a payment, the fresh balance, user and token objects replace those in the stored login
    // response, which is saved before the shared find data is refreshed.
    if (needRefreshUser) {
      LoginResponse loginResponse = AppManager.getLoginResponse();
      loginResponse.setBalanceVo(userDetailResponse.getBalanceVo());
      loginResponse.setUserVo(userDetailResponse.getUserVo());
      loginResponse.setUserTokenVo(userDetailResponse.getUserTokenVo());
      AppManager.saveLoginResponse(loginResponse);
      FindDataManager.getInstance().refresh();
    } else {
      // Otherwise the tapped user's profile page opens with the user object and a flag marking
      // that it was reached from chat.
      ARouter.getInstance().build("/editinformation/otherPersonInfo").withSerializable("userVo", userDetailResponse
          .getUserVo()).withBoolean("isChat", true).navigation();
    }
  }

  @Override
  public void onSuccess(NetWordResult result) {
  }

  @Override
  public void onTipFail(String msg) {
  }

  @Override
  public void onNewMessage(TIMMessage message) {
    // Messages without elements are ignored; the first element is then treated as a custom element
    // whose bytes are JSON for MyMessage.
    if (message.getElementCount() == 0) {
      return;
    }
    TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
    MyMessage myMessage = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
    // Commands asking for a user-info update are not shown in the chat.
    if (myMessage.getMessageType() == MessageType.COMMAND.getType() && myMessage.getContentType() ==
        ContentType.NEED_UPDATE_USER_INFO.getType()) {
      return;
    }
    // Own messages are matched on their recipient and incoming ones on their sender; for example,
    // with chatUserId 42 an incoming message whose chat user is 42 is shown, while one from user 7
    // is dropped.
    if (message.isSelf()) {
      if (chatUserId != myMessage.getToUser().getUserId()) {
        return;
      }
    } else {
      if (chatUserId != myMessage.getChatUser().getUserId()) {
        return;
      }
    }
    adapter.addMessage(message);
    // Scrolls so the appended message is visible at the bottom.
    topLoadMoreRCV.scrollToPosition(adapter.getData().size() - 1);
  }

  @Override
  public void onReportSuccess() {
    showToast("\u4e3e\u62a5\u5df2\u63d0\u4ea4,\u6211\u4eec\u5c06\u5c3d\u5feb\u5904\u7406");
  }

  @Override
  public void onFailure(String msg) {
    showToast(msg);
  }

  @Override
  public void onUserDetailFailed(String msg) {

  }

  /**
   * 加载消息
   *
   * @param isinit 初始化
   */
  public final void loadMessages(boolean isinit) {
    Logger.debug("conversation  111  :" + conversationId);
    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType
        .C2C, conversationId);
    Logger.debug("conversation  222");
    conversation.getMessage(20, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
      @Override
      public void onError(int code, String desc) {
        // The spinner is stopped on both the error and the success path, so a failed pull does not
        // leave it spinning.
        if (refreshLayout.isRefreshing()) {
          refreshLayout.setRefreshing(false);
        }
        Logger.error("getMessage    onError   code:" + code + "  errorStr:" +
            desc);
      }

      @Override
      public void onSuccess(List<TIMMessage> message) {
        if (refreshLayout.isRefreshing()) {
          refreshLayout.setRefreshing(false);
        }
        // Set by an earlier empty initial load; the list is cleared once so this page replaces
        // anything shown.
        if (needReloadMessages) {
          needReloadMessages = false;
          messages.clear();
        }
        if (message.size() != 0) {
          // The page's last element becomes the next anchor, so the following pull continues from
          // there.
          lastMessage = message.get(message.size() - 1);
        } else {
          // An empty first page sets the reload flag so the next successful load starts from an
          // empty list.
          if (isinit) {
            //还需要进行重新加载
            needReloadMessages = true;
          }
        }
        // Each element is inserted at index 0; a page [c, b, a] becomes [a, b, c] ahead of the
        // earlier items, and elements already in the list are skipped.
        for (TIMMessage timMessage : message) {
          if (!messages.contains(timMessage)) {
            messages.add(0, timMessage);
          }
        }
        showMessages(messages);
      }
    });
  }

  /**
   * 显示消息
   *
   * @param messages
   */
  public final void showMessages(List<TIMMessage> messages) {
    adapter.notifyDataSetChanged();
    // The scroll is delayed by 100 ms so it runs after the refreshed items have been laid out.
    topLoadMoreRCV.postDelayed(new Runnable() {
      @Override
      public void run() {
        topLoadMoreRCV.scrollToPosition(adapter.getItemCount() - 1);
      }
    }, 100);
  }

  @Override
  public void onNeedVip() {
    sendTipMessage(1);
    if (openVipDialog == null) {
      openVipDialog = new OpenVipDlg(this);
    }
    openVipDialog.setOnPayOrderSuccessListener(new OpenVipDlg.OnPayOrderSuccessListener() {
      @Override
      public void onPayOrderSuccess(NetWordResult result, int payType) {
        sendTipMessage(2);
        handlePayResult(result, payType);
      }
    });
    openVipDialog.show();
  }

  /**
   * Sends a tip about the newest message: with no messages the id is 0 and the content empty;
   * otherwise the id is the last message's id parsed as a long.
   */
  public final void sendTipMessage(int messageType) {
    if (messages.size() == 0) {
      sendPresenter.sendTip(AppManager.getLoginResponse().getUserVo().getUserId(), messageType, chatUserId, 0L, "");
    } else {
      TIMCustomElem elem = (TIMCustomElem) messages.get(messages.size() - 1).getElement(0);
      MyMessage myMessage = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
      String content = "";
      // Content types 0 and 5 are raw strings, 2 yields the image URL, 3 the voice URL and 6 the
      // tip text; any other type leaves the content empty.
      switch (myMessage.getContentType()) {
        case 0:
          content = (String) myMessage.getContent();
          break;
        case 2:
          content = JsonUtil.fromJson(myMessage.getContent(), ImageChat.class).getImgUrl();
          break;
        case 3:
          content = JsonUtil.fromJson(myMessage.getContent(), VoiceChat.class).getUrl();
          break;
        case 5:
          content = (String) myMessage.getContent();
          break;
        case 6:
          content = JsonUtil.fromJson(myMessage.getContent(), TextTipChat.class).getContent();
          break;
      }
      sendPresenter.sendTip(AppManager.getLoginResponse().getUserVo().getUserId(), messageType, chatUserId,
          Long.valueOf(messages.get(messages.size() - 1).getMsgId()), content);
    }
  }

  /**
   * Every action first hides the loading indicator; only success closes the VIP dialog and asks
   * for the current user's own details with needRefreshUser set, so onUserDetailLoaded saves them.
   */
  public BroadcastReceiver payReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      dismissLoading();
      String action = intent.getAction();
      if (action.equals("com.tongda.tcrl.RECHARGE_SUCCESS")) {
        showToast("\u652f\u4ed8\u6210\u529f");
        if (openVipDialog != null && openVipDialog.isShowing()) {
          openVipDialog.dismiss();
        }

        needRefreshUser = true;
        userPresenter.getUserDetail(AppManager.getLoginResponse().getUserVo().getUserId(), AppManager.getLoginResponse().getUserVo()
            .getUserId());
      } else if (action.equals("com.tongda.tcrl.WXPAY_DISSMISS")) {
        showToast("\u652f\u4ed8\u53d6\u6d88");
      } else if (action.equals("com.tongda.tcrl.WEPAY_PAY_FAIL")) {
        showToast("\u652f\u4ed8\u5931\u8d25");
      }
    }
  };

  /**
   * Receives the Alipay result that PayLauncher posts to this handler; what 1 carries the result
   * map.
   */
  public Handler payHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(@NonNull Message msg) {
      if (msg.what == 1) {
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        Logger.debug(payResult.toString());
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
          showToast("\u652f\u4ed8\u6210\u529f");
          // Success is rebroadcast as the same action the receiver handles, so both payment
          // channels end in payReceiver and refresh the user.
          sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS"));
          dismissLoading();
          return false;
        }
        // While the result is still being confirmed, the loading indicator stays up.
        if (TextUtils.equals(resultStatus, "8000")) {
          // "支付结果确认中"
          showToast("\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d");

        } else {
          // 其他值判断为支付失败
          showToast("\u652f\u4ed8\u5931\u8d25");
          dismissLoading();

        }
      }


      return false;
    }
  });


  /**
   * Shows loading, then starts the chosen payment; the indicator stays until the result arrives
   * through payHandler or payReceiver.
   */
  public final void handlePayResult(NetWordResult result, int payInt) {

    showLoading();
    if (payInt == 0) {//0:支付宝;1:微信
      // For Alipay, the order data is passed through unchanged as a string.
      PayLauncher.startAlipay(this, payHandler, (String) result.getData());
    } else if (payInt == 1) {
      WeChatPayModel weChatPayModel = JsonUtil.fromJson(result.getData(), WeChatPayModel.class);
      // If WeChat payment cannot start, no broadcast will follow, so loading is dismissed here.
      if (!PayLauncher.startWechatPay(this, weChatPayModel.getWeprepay())) {
        dismissLoading();
      }
    }
  }


  /**
   * Resolves a content or document URI to a file path; it returns an empty string for other
   * schemes and null when the lookup finds no row.
   */
  public final String getFilePath(Uri uri) {
    String path = "";
    if (DocumentsContract.isDocumentUri(getBaseContext(), uri)) {
      String docId = DocumentsContract.getDocumentId(uri);
      if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
        // A media document id has the form type:number, so the part after the colon is the row id
        // in the external images table.
        String id = docId.split(":")[1];
        String selection = BaseColumns._ID + "=" + id;
        path = queryDataPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
      } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
        if (docId.startsWith("raw:")) {//新系统：raw: 后是文件路径，msf: 后是媒体库的 id
          path = docId.substring(4);
        } else if (docId.startsWith("msf:")) {
          // The number after msf: is used as an image media id.
          path = queryDataPath(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.valueOf(docId.substring(4))), null);
        } else {
          // Any other download id is treated as a number appended to the public downloads URI.
          Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
          path = queryDataPath(contentUri, null);
        }
      }
    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
      path = queryDataPath(uri, null);
    }
    return path;
  }

  /**
   * Returns the DATA column of the first matching row, or null if the query gives no cursor or no
   * rows; the cursor is closed in both cases.
   */
  public final String queryDataPath(Uri uri, String selection) {
    Cursor cursor = getBaseContext().getContentResolver().query(uri, null, selection, null, null);
    String path = null;
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
      }
      cursor.close();
    }
    return path;
  }


  /**
   * Uploads the file and sends it as an image or voice message depending on isImageUpload;
   * duration is only used for voice.
   */
  public final void uploadFile(final String path, long duration) {
    showLoading();
    File file = new File(path);
    // A missing file shows a toast and hides the loading indicator without uploading.
    if (!file.exists()) {
      showToast("\u6587\u4ef6\u4e0d\u5b58\u5728");
      dismissLoading();
      return;
    }
    OkhttpUploadMultipleFileUtil okhttpUploadMultipleFileUtil = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
      @Override
      public void onBeforeUpload() {
      }

      @Override
      public void onAfterUpload() {
      }

      @Override
      public void onUploadFail(String msg) {
        dismissLoading();
        showToast(msg);
      }

      @Override
      public void onUploadSuccess(FileUploadNetWordResult result) {
        dismissLoading();


        if (result.getCode() == NetWordResult.SUCCESS) {
          if (isImageUpload) {
            // Decoding with inJustDecodeBounds reads only the image size, not its pixels, so the
            // width and height can go into the message.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            ImageChat imageChat = new ImageChat();
            imageChat.setImgUrl(result.getData());
            imageChat.setHeight(options.outHeight);
            imageChat.setWidth(options.outWidth);
            // Content type 2 carries the image JSON; type 3 below carries the voice URL and
            // duration.
            messagePresenter.sendMessage(AppManager.getLoginResponse().getUserVo().getUserId(), chatUserId, 2,
                JsonUtil.toJson(imageChat));
          } else {
            VoiceChat voiceChat = new VoiceChat();
            voiceChat.setDuration(duration);
            voiceChat.setUrl(result.getData());
            messagePresenter.sendMessage(AppManager.getLoginResponse().getUserVo().getUserId(), chatUserId, 3,
                JsonUtil.toJson(voiceChat));
          }
        } else {
          // A reply that arrives but has a non-success code only shows a toast; nothing is sent.
          showToast("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }


      }

      @Override
      public void onProgress(long currentBytes, long totalBytes, boolean done) {

      }
    });

    // Type code 1001 marks image uploads and 1002 voice uploads.
    okhttpUploadMultipleFileUtil.upload(ApiConfig.baseUrl + "/api/file/upload",
        file, isImageUpload ? 1001 : 1002);
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Camera capture: the photo is read from the shared photoUri, compressed, saved to a new
      // file, and that file is uploaded as an image.
      case 5001://  拍照
        if (resultCode != RESULT_OK) {
          break;
        }
        String path1 = getFilePath(PhotoHelper.photoUri);
        String picPath1 = ImageFileUtil.saveToFile(ImageFileUtil.compress(path1));
        isImageUpload = true;
        uploadFile(picPath1, 0);
        break;
      case 5002://相册
        if (resultCode == RESULT_OK) {
          Uri uri = data.getData();
          // Only the read and write grants carried by the returned intent are kept as persistable
          // permissions.
          final int takeFlags = data.getFlags()
              & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
          try {
            BaseApplication.getContext().getContentResolver().takePersistableUriPermission(uri,
                takeFlags);
          } catch (SecurityException e) {
            e.printStackTrace();
          }
          if (uri != null) {
            String originalPath = getFilePath(uri);
            String picPath2 = ImageFileUtil.saveToFile(ImageFileUtil.compress(originalPath));
            isImageUpload = true;
            uploadFile(picPath2, 0);
          }

        }
        break;
    }
  }

  @Override
  public void onBegin() {

  }

  @Override
  public void onFinish() {

  }

  /**
   * Clears isImageUpload before uploading so the result is sent as voice, with the recorded
   * seconds as its duration.
   */
  @Override
  public void onRecordFinish(final String filePath, int seconds) {
    isImageUpload = false;
    uploadFile(filePath, seconds);
  }

  @Override
  public void onRecordError(String error) {
  }

  @Override
  public void onRecordCancel() {
  }


}
