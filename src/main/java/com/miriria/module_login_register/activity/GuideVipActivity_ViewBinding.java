/*
 * Binds GuideVipActivity's views and clicks to a layout that is already set. Required views are
 * found by id and cast. A missing id or a wrong type makes Utils throw. Five clickable views
 * forward to onViewClicked, and their references are kept so unbind can detach them. unbind may
 * run only once: it nulls the activity's view fields and removes the listeners, and a second call
 * throws IllegalStateException.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class GuideVipActivity_ViewBinding implements Unbinder {
  public GuideVipActivity target;

  /**
   * Kept only so unbind can remove their listeners. tv_skip, tv_pay and tv_phone_submit have no
   * field on the activity.
   */
  public View view_tv_skip;
  public View view_tv_alipay;
  public View view_tv_wechat;
  public View view_tv_pay;
  public View view_tv_phone_submit;

  @UiThread
  public GuideVipActivity_ViewBinding(final GuideVipActivity target, View source) {
    this.target = target;

    View view;
    target.ll_items = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'll_items'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tv_alipay' and method 'onViewClicked'");
    target.tv_alipay = Utils.castView(view, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    view_tv_alipay = view;
    // DebouncingOnClickListener drops further clicks on any bound view until a message posted to
    // the main thread runs. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'onViewClicked'");
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    view_tv_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    view_tv_skip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view_tv_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_submit, "method 'onViewClicked'");
    view_tv_phone_submit = view;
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
    GuideVipActivity target = this.target;
    // A null target marks an earlier unbind, so a second call fails here before it touches
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_items = null;
    target.tv_alipay = null;
    target.tv_wechat = null;
    target.edt_phone = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    view_tv_skip.setOnClickListener(null);
    view_tv_skip = null;
    view_tv_alipay.setOnClickListener(null);
    view_tv_alipay = null;
    view_tv_wechat.setOnClickListener(null);
    view_tv_wechat = null;
    view_tv_pay.setOnClickListener(null);
    view_tv_pay = null;
    view_tv_phone_submit.setOnClickListener(null);
    view_tv_phone_submit = null;
  }
}
