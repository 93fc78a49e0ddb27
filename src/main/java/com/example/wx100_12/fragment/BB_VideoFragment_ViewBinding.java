/*
 * Binding class that ButterKnife uses for BB_VideoFragment. The constructor looks up flBanner and
 * videoRCV in the inflated view and stores them in the fragment, and unbind clears them again.
 * ButterKnife.bind in the fragment creates this object and returns it as the Unbinder.
 */
package com.example.wx100_12.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class BB_VideoFragment_ViewBinding implements Unbinder {
  public BB_VideoFragment target;

  @UiThread
  public BB_VideoFragment_ViewBinding(BB_VideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in the message, when the id is missing from
    // the layout or the view has another type.
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    target.videoRCV = Utils.findRequiredViewAsType(source, R.id.videoRCV, "field 'videoRCV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BB_VideoFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the fragment detect a destroyed view, as showBanners does
    // with flBanner.
    target.flBanner = null;
    target.videoRCV = null;
  }
}
