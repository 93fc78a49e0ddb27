/*
 * Drives the chat screen end to end against the stub server. Each test signs user 10001 in, both
 * in the app and in the IM SDK, and opens a chat. It then acts through views, touch events and
 * dialogs and checks both the screen and what the server recorded in its data. Messages, uploads
 * and toasts arrive asynchronously, so the helpers poll the main looper through waitUntil. Native
 * graphics mode lets a sent picture be decoded for its real width and height.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.example.wx100_12.activity.MainActivity;
import com.example.wx100_12.fragment.HomeFragment;
import com.example.wx100_12.fragment.MsgFragment;
import com.example.wx100_12.video.UserVo;
import com.miriria.base_self_innovate.util.JsonUtil;
import com.module.profile.util.PhotoHelper;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.activity.ChatActivity;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.VoiceChat;
import com.yy.editinformation.activity.OtherPersonInfoActivity;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import stubserver.Accounts;
import stubserver.Chat;

/** Native graphics, so that a picture's real size is read */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest extends AppTest {

    /**
     * Saves the session the app reads, then logs the IM SDK in with the matching ids, for example
     * im10001 and token-10001 for 10001, and waits for the success callback. An error leaves the
     * flag false, so waitUntil fails at its timeout.
     */
    static void login(long id) throws InterruptedException {
        LoginTest.saveLogin(id, "token-" + id);
        boolean[] in = {false};
        TIMManager.getInstance().login("im" + id, "token-" + id, new TIMCallBack() {
            public void onError(int code, String desc) {}
            public void onSuccess() { in[0] = true; }
        });
        waitUntil(() -> in[0]);
    }

    /** 10001's chat with 10002, its history loaded */
    static ChatActivity open() throws InterruptedException {
        loadConfig();
        login(10001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatUserId", 10002L).putExtra("nickName", "阿杰").putExtra("conversationId", "im10002");
        ChatActivity a = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Waits until the activity has either flagged a reload or filled its messages, which
        // covers a chat with or without history.
        waitUntil(() -> a.needReloadMessages || !a.messages.isEmpty());
        // Draining this start means that a later waitForStart only sees intents the test itself
        // causes.
        shadowOf(a).getNextStartedActivity(); // its permission request
        return a;
    }

    static MyMessage message(TIMMessage m) {
        // The message's first element holds the MyMessage as JSON bytes, decoded with the
        // platform's default charset.
        return JsonUtil.fromJson(new String(m.getElement(0).getData()), MyMessage.class);
    }

    /**
     * Returns the first child once the list has laid out at least one row.
     */
    static View row(ViewGroup list) throws InterruptedException {
        waitUntil(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the entry at that index in the item container of the most recently created dialog.
     */
    static void tap(int item) {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dlg_items)).getChildAt(item).performClick();
    }

    static void toast(String text) throws InterruptedException {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void touch(View v, int... actions) {
        for (int action : actions) {
            // Every event lands at x 10, with DOWN at y 0 and every other action at y 600, so
            // DOWN, MOVE, UP is a 600-pixel downward drag.
            v.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 0 : 600, 0));
        }
    }

    @Test
    public void textSentShowsInThePeersMessagesAndChat() throws Exception {
        loadConfig();
        login(10001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the first user on the home tab; the chat is then built from the intent that tap
        // started.
        row(((HomeFragment) main.tabs[0]).recyclerView).performClick();
        ChatActivity a = Robolectric.buildActivity(ChatActivity.class, waitForStart(main)).setup().get();
        assertEquals("阿杰", a.nick.getText().toString());
        click(a, R.id.img_send);
        assertEquals("\u8981\u8f93\u5165\u5185\u5bb9\u624d\u80fd\u53d1\u9001\u54e6", ShadowToast.getTextOfLatestToast());
        a.edtContent.setText("你好");
        click(a, R.id.img_send);
        assertEquals("你好", text(row(a.topLoadMoreRCV), R.id.tv_content));

        // Switches the saved session and the IM login to the receiver, so the same process now
        // sees the conversation from that side.
        login(10002);
        MainActivity peer = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(peer, R.id.tab_msg);
        View conversation = row(((MsgFragment) peer.tabs[4]).binding.msgRcv);
        // The receiver's first conversation row shows the sender's nick, the last text and an
        // unread count of 1.
        assertEquals("小橘 你好 1", text(conversation, R.id.nick) + " " + text(conversation, R.id.content) + " " + text(conversation, R.id.new_msg_num));
        conversation.performClick();
        ChatActivity b = Robolectric.buildActivity(ChatActivity.class, waitForStart(peer)).setup().get();
        assertEquals("你好", text(row(b.topLoadMoreRCV), R.id.tv_content));
    }

    @Test
    public void historyInPagesPullLoadsOlder() throws Exception {
        for (int i = 0; i < 25; i++) {
            // An even i sends from 10001 to 10002 and an odd i the other way: m0 goes 10001 to
            // 10002 and m1 goes 10002 to 10001.
            Chat.send(server, 10001 + i % 2, 10002 - i % 2, 0, "m" + i);
        }
        ChatActivity a = open();
        waitUntil(() -> a.messages.size() == 20);
        // The first page held 20 of the 25 messages; a pull-down on the refresh layout fetches the
        // remaining five, after which index 0 is the oldest.
        touch(a.refreshLayout, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        waitUntil(() -> a.messages.size() == 25);
        assertEquals("m0", message(a.messages.get(0)).getContent());
    }

    @Test
    public void voiceRecordedSentAndPlayed() throws Exception {
        ChatActivity a = open();
        click(a, R.id.img_voice);
        touch(a.btnVoice, MotionEvent.ACTION_DOWN);
        // Pressing started the recorder on its file. Three bytes written there take the
        // microphone's place and set the upload length checked below.
        new FileOutputStream(a.btnVoice.audioRecorder.filePath).write(new byte[]{1, 2, 3}); // the microphone's
        // Advancing the clock three seconds between press and release makes the recorded duration
        // 3.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        touch(a.btnVoice, MotionEvent.ACTION_UP);
        View voice = row(a.topLoadMoreRCV).findViewById(R.id.ll_voice);
        VoiceChat sent = JsonUtil.fromJson(message(a.messages.get(0)).getContent(), VoiceChat.class);
        assertEquals(3, sent.getDuration());
        assertEquals(3, new URL(sent.getUrl()).openConnection().getContentLength());

        // ShadowMediaPlayer plays a source only if it has media info for it. This registers the
        // sent URL with a duration of 3000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sent.getUrl()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        voice.performClick();
        waitUntil(() -> a.audioPlayer.isPlaying());
    }

    @Test
    public void imageFromCameraGalleryOrDownloadsSentWithItsSize() throws Exception {
        ChatActivity a = open();
        ProviderInfo downloads = new ProviderInfo();
        downloads.authority = "com.android.providers.downloads.documents";
        ResolveInfo documents = new ResolveInfo();
        documents.providerInfo = downloads;
        // Registers a documents provider for the downloads authority, so that URIs with that
        // authority count as document URIs.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), documents);
        for (int option = 0; option < 3; option++) {
            click(a, R.id.img_emoji);
            // Option 0 taps dialog item 0, the camera; options 1 and 2 tap item 1.
            tap(Math.min(option, 1));
            ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
            // the camera writes to the media record it was given; the gallery answers a record of its own
            Uri picked = option == 0 ? PhotoHelper.photoUri : a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            try (OutputStream out = a.getContentResolver().openOutputStream(picked)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // the third: a gallery record that the downloads provider answers as its document, by a prefixed id
            Uri answered = option < 2 ? picked : DocumentsContract.buildDocumentUri(downloads.authority, "msf:" + ContentUris.parseId(picked));
            // Options 0 and 1 answer with the picked record's own URI. Option 2 wraps its id, so
            // record 57 becomes document id msf:57.
            shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(answered));
            int images = option + 1;
            waitUntil(() -> a.messages.size() == images);
            ImageChat sent = JsonUtil.fromJson(message(a.messages.get(0)).getContent(), ImageChat.class);
            assertEquals("40x30", sent.width + "x" + sent.height);
            assertTrue(sent.getImgUrl().contains("/files/"));
        }
        // The server holds one upload per picture, three in all.
        assertEquals(3, server.data.getAsJsonObject("uploads").size());

        click(a, R.id.img_emoji);
        tap(0);
        ShadowToast.reset();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount()); // a cancelled camera sends nothing
        assertEquals(3, a.messages.size());
    }

    @Test
    public void reportRefusedWithoutMessages() throws Exception {
        ChatActivity a = open();
        click(a, R.id.more);
        // Item 1 of the more menu is the report. With no messages it is refused with a toast.
        tap(1);
        assertEquals("\u6ca1\u6709\u804a\u5929\u8bb0\u5f55\uff0c\u4e0d\u80fd\u4e3e\u62a5\u5bf9\u65b9", ShadowToast.getTextOfLatestToast());
        Chat.send(server, 10002, 10001, 0, "hi");
        waitUntil(() -> a.messages.size() == 1);
        click(a, R.id.more);
        tap(1);
        // Once a message exists, the report reaches the server, which records the peer 10002 as
        // its target.
        toast("\u4e3e\u62a5\u5df2\u63d0\u4ea4,\u6211\u4eec\u5c06\u5c3d\u5feb\u5904\u7406");
        assertEquals(10002, server.data.getAsJsonArray("reports").get(0).getAsJsonObject().get("toUserId").getAsInt());
    }

    @Test
    public void vipNeededOffersVipUnpaid() throws Exception {
        ChatActivity a = open();
        // With no free messages left on the server, sending opens the VIP dialog. The test waits
        // for its three items before picking the first.
        server.data.addProperty("freeMessages", 0);
        a.edtContent.setText("你好");
        click(a, R.id.img_send);
        waitUntil(() -> a.openVipDialog != null && a.openVipDialog.ll_items.getChildCount() == 3);
        a.openVipDialog.ll_items.getChildAt(0).performClick();
        a.openVipDialog.findViewById(R.id.tv_pay).performClick();
        // A failed payment must not leave the progress dialog showing; the same holds for the
        // WeChat attempt below.
        toast("\u652f\u4ed8\u5931\u8d25");
        assertFalse(a.progressDlg.isShowing());
        a.openVipDialog.tv_wechat.performClick();
        a.openVipDialog.findViewById(R.id.tv_pay).performClick();
        toast("未安装微信");
        assertFalse(a.progressDlg.isShowing());
        // The second order on the server is left unpaid.
        assertEquals("unpaid", server.data.getAsJsonArray("vipOrders").get(1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void makeFriendTipHiddenForGood() throws Exception {
        ChatActivity a = open();
        assertEquals(View.VISIBLE, a.make_friend_tip_ll.getVisibility());
        click(a, R.id.make_friend_tip_ll);
        tap(3);
        assertEquals(View.GONE, a.make_friend_tip_ll.getVisibility());
        // A newly opened chat also hides the tip, so the choice is stored outside the activity.
        assertEquals(View.GONE, open().make_friend_tip_ll.getVisibility());
    }

    @Test
    public void peersHeadOpensProfile() throws Exception {
        Chat.send(server, 10002, 10001, 0, "hi");
        ChatActivity a = open();
        row(a.topLoadMoreRCV).findViewById(R.id.head_left).performClick();
        Intent profile = waitForStart(a);
        assertEquals("阿杰", ((UserVo) profile.getSerializableExtra("userVo")).getNick());
        // Changing the nick on the server after the intent was built shows that the profile screen
        // reloads the user and does not just show the extra.
        Accounts.byId(server, 10002).getAsJsonObject("userVo").addProperty("nick", "阿杰J");
        OtherPersonInfoActivity p = Robolectric.buildActivity(OtherPersonInfoActivity.class, profile).setup().get();
        waitUntil(() -> p.nick.getText().toString().equals("阿杰J"));
    }
}
