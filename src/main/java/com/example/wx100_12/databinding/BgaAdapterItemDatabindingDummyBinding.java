/*
 * Abstract data-binding base for a layout with no named child views; it only passes the binding
 * component, the root view and the observable-field count up to ViewDataBinding.
 */
package com.example.wx100_12.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {
  public BgaAdapterItemDatabindingDummyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
