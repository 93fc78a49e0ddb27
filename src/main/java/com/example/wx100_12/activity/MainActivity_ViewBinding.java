/*
 * Wires each of MainActivity's six tab views to onTabClicked through debouncing listeners. It
 * keeps a reference to each view so unbind can remove the listeners and drop the views. Every view
 * is required, so a layout missing any tab id fails at construction.
 */
package com.example.wx100_12.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public MainActivity target;

  public View view_tab_home;
  public View view_tab_video;
  public View view_tab_yuehui;
  public View view_tab_topic;
  public View view_tab_msg;
  public View view_tab_me;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup, while the fields keep the views for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tab_home, "method 'onTabClicked'");
    view_tab_home = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onTabClicked maps its id to a tab index.
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_video, "method 'onTabClicked'");
    view_tab_video = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_yuehui, "method 'onTabClicked'");
    view_tab_yuehui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_topic, "method 'onTabClicked'");
    view_tab_topic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_msg, "method 'onTabClicked'");
    view_tab_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "method 'onTabClicked'");
    view_tab_me = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view_tab_home.setOnClickListener(null);
    view_tab_home = null;
    view_tab_video.setOnClickListener(null);
    view_tab_video = null;
    view_tab_yuehui.setOnClickListener(null);
    view_tab_yuehui = null;
    view_tab_topic.setOnClickListener(null);
    view_tab_topic = null;
    view_tab_msg.setOnClickListener(null);
    view_tab_msg = null;
    view_tab_me.setOnClickListener(null);
    view_tab_me = null;
  }
}
