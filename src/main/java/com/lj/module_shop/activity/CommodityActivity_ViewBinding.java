/*
 * Connects the product screen's banner, price, title and two image containers to
 * CommodityActivity. Taps on the service icon, the order list icon, back and buy all go to the
 * activity's one onClick(View). The first two are also stored as fields; back and buy are only
 * listened to. unbind nulls the seven fields, removes the four listeners and rejects a second
 * call.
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
import com.youth.banner.Banner;

public class CommodityActivity_ViewBinding implements Unbinder {
  public CommodityActivity target;

  /**
   * These four references exist so unbind can remove the listeners.
   */
  public View view_back;
  public View view_tv_buy;
  public View view_img_order_list;
  public View view_img_service;

  @UiThread
  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The detail and notice containers are bound as plain LinearLayouts, and this class adds no
    // children to them.
    target.ll_detail_imgs = Utils.findRequiredViewAsType(source, R.id.ll_detail_imgs, "field 'll_detail_imgs'", LinearLayout.class);
    target.ll_notice_imgs = Utils.findRequiredViewAsType(source, R.id.ll_notice_imgs, "field 'll_notice_imgs'", LinearLayout.class);
    // Found once and then cast, so the same view serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.img_service, "field 'img_service' and method 'onClick'");
    target.img_service = Utils.castView(view, R.id.img_service, "field 'img_service'", ImageView.class);
    view_img_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler here forwards the tapped view unchanged, so onClick must branch on which
        // view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_list, "field 'img_order_list' and method 'onClick'");
    target.img_order_list = Utils.castView(view, R.id.img_order_list, "field 'img_order_list'", ImageView.class);
    view_img_order_list = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_buy only gets a listener, so the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    view_tv_buy = view;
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
    CommodityActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_price = null;
    target.tv_title = null;
    target.ll_detail_imgs = null;
    target.ll_notice_imgs = null;
    target.img_service = null;
    target.img_order_list = null;

    // Removing each listener drops the view's reference back to the activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_buy.setOnClickListener(null);
    view_tv_buy = null;
    view_img_order_list.setOnClickListener(null);
    view_img_order_list = null;
    view_img_service.setOnClickListener(null);
    view_img_service = null;
  }
}
