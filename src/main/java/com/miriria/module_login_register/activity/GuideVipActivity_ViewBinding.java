package com.miriria.module_login_register.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class GuideVipActivity_ViewBinding implements Unbinder {
  public GuideVipActivity target;

  public View view_tv_skip;

  @UiThread
  public GuideVipActivity_ViewBinding(final GuideVipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    view_tv_skip = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view_tv_skip.setOnClickListener(null);
    view_tv_skip = null;
  }
}
