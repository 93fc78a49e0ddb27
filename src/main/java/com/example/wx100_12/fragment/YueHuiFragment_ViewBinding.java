/*
 * Assigns YueHuiFragment's list view from its layout and clears it on unbind, which fails if
 * called twice.
 */
package com.example.wx100_12.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class YueHuiFragment_ViewBinding implements Unbinder {
  public YueHuiFragment target;

  @UiThread
  public YueHuiFragment_ViewBinding(final YueHuiFragment target, View source) {
    this.target = target;

    target.yuehuiRcv = Utils.findRequiredViewAsType(source, R.id.yuehuiRcv, "field 'yuehuiRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueHuiFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yuehuiRcv = null;
  }
}
