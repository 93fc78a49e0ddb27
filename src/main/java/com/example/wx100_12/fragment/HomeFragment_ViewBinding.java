/*
 * ButterKnife binding for HomeFragment. The constructor finds recyclerView and float_bottom_btn in
 * the inflated view and assigns them to the fragment, and unbind sets them back to null.
 */
package com.example.wx100_12.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixtarex.maomi.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Either lookup fails when the id is missing from the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.float_bottom_btn = Utils.findRequiredViewAsType(source, R.id.float_bottom_btn, "field 'float_bottom_btn'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.float_bottom_btn = null;
  }
}
