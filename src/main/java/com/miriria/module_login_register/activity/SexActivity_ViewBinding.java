/*
 * Binds SexActivity to its layout. tv_boy and tv_girl are both fields on the activity and click
 * targets, while back and confirm are click targets only; all four call onViewClicked. unbind
 * clears the fields and listeners exactly once.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class SexActivity_ViewBinding implements Unbinder {
  public SexActivity target;

  public View view_back;
  public View view_tv_boy;
  public View view_tv_girl;
  public View view_tv_confirm;

  @UiThread
  public SexActivity_ViewBinding(final SexActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the description names both
    // uses, so a missing id reports both in the error.
    view = Utils.findRequiredView(source, R.id.tv_boy, "field 'tv_boy' and method 'onViewClicked'");
    // castView throws if the view with the tv_boy id is not a TextView.
    target.tv_boy = Utils.castView(view, R.id.tv_boy, "field 'tv_boy'", TextView.class);
    view_tv_boy = view;
    // Debouncing keeps a quick double tap from toggling or confirming twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "field 'tv_girl' and method 'onViewClicked'");
    target.tv_girl = Utils.castView(view, R.id.tv_girl, "field 'tv_girl'", TextView.class);
    view_tv_girl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view_tv_confirm = view;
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
    SexActivity target = this.target;
    // Throws on a second unbind instead of reading fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's two TextViews.
    target.tv_boy = null;
    target.tv_girl = null;

    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_boy.setOnClickListener(null);
    view_tv_boy = null;
    view_tv_girl.setOnClickListener(null);
    view_tv_girl = null;
    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;
  }
}
