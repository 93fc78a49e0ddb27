/*
 * Wires five tappable views of the login screen to LoginActivity.onViewClicked and passes the
 * tapped view, so the activity can branch on its id. The constructor looks up each view in source
 * and fails fast if one is missing. unbind later removes the listeners and drops the references,
 * and it may run only once.
 */
package com.miriria.module_login_register.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as a sign that it has already
   * run.
   */
  public LoginActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  public View view_tv_phone_login;
  public View view_tv_wechat_login;
  public View view_tv_qq_login;
  public View view_tv_agreement;
  public View view_tv_privacy;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws an IllegalStateException that names
    // this description, so a renamed id fails when the screen is created rather than when it is
    // tapped.
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onViewClicked'");
    view_tv_phone_login = view;
    // A debouncing listener ignores repeat taps that arrive before it re-enables itself on the
    // main thread, so a double tap starts one login flow, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onViewClicked'");
    view_tv_wechat_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    view_tv_qq_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view_tv_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view_tv_privacy = view;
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
    LoginActivity target = this.target;
    // Stops a second unbind before it reaches the view fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clearing the listener breaks the view's reference to the anonymous listener, which holds the
    // activity.
    view_tv_phone_login.setOnClickListener(null);
    view_tv_phone_login = null;
    view_tv_wechat_login.setOnClickListener(null);
    view_tv_wechat_login = null;
    view_tv_qq_login.setOnClickListener(null);
    view_tv_qq_login = null;
    view_tv_agreement.setOnClickListener(null);
    view_tv_agreement = null;
    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;
  }
}
