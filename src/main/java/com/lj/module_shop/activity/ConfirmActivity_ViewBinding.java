/*
 * Wires a ConfirmActivity to its layout. The constructor looks up each required view under source
 * and stores it in the activity's fields. It then routes clicks on five views to the activity's
 * single onClick. Views that get a listener are also kept in this object's view_ fields so unbind
 * can detach them. unbind must run at most once, on the UI thread, and leaves the activity's view
 * fields null.
 */
package com.lj.module_shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;

public class ConfirmActivity_ViewBinding implements Unbinder {
  public ConfirmActivity target;

  /**
   * Each view_ field keeps a view that was given a listener so unbind can clear it; for back,
   * rl_address and tv_confirm this is the only reference, since the activity has no field for
   * them.
   */
  public View view_back;
  public View view_rl_address;
  public View view_ll_ali;
  public View view_ll_wechat;
  public View view_tv_confirm;

  @UiThread
  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an IllegalStateException quoting this description when the id is absent
    // under source, so a layout missing any of these ids stops binding at that view.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.img_content = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img_content'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_totla_price = Utils.findRequiredViewAsType(source, R.id.tv_totla_price, "field 'tv_totla_price'", TextView.class);
    // ll_wechat is both a field and a click source: the raw view is found once, cast for the
    // field, remembered here and given a listener, all on the same instance.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    view_ll_wechat = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a quick double tap on a payment option reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'll_ali' and method 'onClick'");
    target.ll_ali = Utils.castView(view, R.id.ll_ali, "field 'll_ali'", LinearLayout.class);
    view_ll_ali = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_tag = Utils.findRequiredViewAsType(source, R.id.view_tag, "field 'view_tag'", View.class);
    target.icon_pay1 = Utils.findRequiredViewAsType(source, R.id.icon_pay1, "field 'icon_pay1'", ImageView.class);
    target.icon_pay2 = Utils.findRequiredViewAsType(source, R.id.icon_pay2, "field 'icon_pay2'", ImageView.class);
    // back, rl_address and tv_confirm only take clicks, so their description names a method and no
    // field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view_rl_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmActivity target = this.target;
    // Clearing this.target first makes a second unbind fail here instead of running on already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.img_content = null;
    target.tv_title = null;
    target.tv_specifications = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_totla_price = null;
    target.ll_wechat = null;
    target.ll_ali = null;
    target.view_tag = null;
    target.icon_pay1 = null;
    target.icon_pay2 = null;

    // Removing listeners detaches the anonymous listeners, which hold the activity, from the
    // views.
    view_back.setOnClickListener(null);
    view_back = null;
    view_rl_address.setOnClickListener(null);
    view_rl_address = null;
    view_ll_ali.setOnClickListener(null);
    view_ll_ali = null;
    view_ll_wechat.setOnClickListener(null);
    view_ll_wechat = null;
    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;
  }
}
