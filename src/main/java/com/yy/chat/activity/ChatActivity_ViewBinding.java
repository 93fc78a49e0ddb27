/*
 * Wires a ChatActivity to its layout. The constructor finds each required view by id and stores it
 * in the activity's fields. It also routes clicks on seven views to the activity's single
 * onViewClicked handler, which tells them apart by the clicked view. Each clicked view is kept in
 * a field here so unbind can detach its listener. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.yy.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.yy.chat.R;
import com.yy.chat.view.RSoftInputLayout;
import com.yy.chat.view.record.RecordButton;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  public ChatActivity target;

  /**
   * These clicked views are held only so unbind can remove their listeners; back, more, img_emoji
   * and make_friend_tip_close have no field on the activity.
   */
  public View view_back;
  public View view_more;
  public View view_img_voice;
  public View view_img_emoji;
  public View view_img_send;
  public View view_make_friend_tip_close;
  public View view_make_friend_tip_ll;

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // Reused for each view that is both stored and clicked: it is found once, cast for the
    // activity field, and kept for unbind.
    View view;
    // A view whose id is missing from the layout, or whose type differs, fails here with a message
    // naming the field, so a layout change shows up at bind time.
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.topLoadMoreRCV = Utils.findRequiredViewAsType(source, R.id.topLoadMoreRCV, "field 'topLoadMoreRCV'", RecyclerView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_voice, "field 'imgVoice' and method 'onViewClicked'");
    target.imgVoice = Utils.castView(view, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    view_img_voice = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "field 'img_send' and method 'onViewClicked'");
    target.img_send = Utils.castView(view, R.id.img_send, "field 'img_send'", ImageView.class);
    view_img_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btnVoice, "field 'btnVoice'", RecordButton.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RSoftInputLayout.class);
    view = Utils.findRequiredView(source, R.id.make_friend_tip_ll, "field 'make_friend_tip_ll' and method 'onViewClicked'");
    target.make_friend_tip_ll = Utils.castView(view, R.id.make_friend_tip_ll, "field 'make_friend_tip_ll'", LinearLayout.class);
    view_make_friend_tip_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SuperSwipeRefreshLayout.class);
    // The next four views are only clicked and not stored on the activity, so only this binding's
    // own fields keep them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    view_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_emoji, "method 'onViewClicked'");
    view_img_emoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_friend_tip_close, "method 'onViewClicked'");
    view_make_friend_tip_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field this binding set, so the activity holds no views after unbind.
    target.nick = null;
    target.topLoadMoreRCV = null;
    target.edtContent = null;
    target.imgVoice = null;
    target.img_send = null;
    target.btnVoice = null;
    target.parentLayout = null;
    target.make_friend_tip_ll = null;
    target.refreshLayout = null;

    // Each listener captures the activity, so all seven set in the constructor are removed here
    // along with the view references.
    view_back.setOnClickListener(null);
    view_back = null;
    view_more.setOnClickListener(null);
    view_more = null;
    view_img_voice.setOnClickListener(null);
    view_img_voice = null;
    view_img_emoji.setOnClickListener(null);
    view_img_emoji = null;
    view_img_send.setOnClickListener(null);
    view_img_send = null;
    view_make_friend_tip_close.setOnClickListener(null);
    view_make_friend_tip_close = null;
    view_make_friend_tip_ll.setOnClickListener(null);
    view_make_friend_tip_ll = null;
  }
}
