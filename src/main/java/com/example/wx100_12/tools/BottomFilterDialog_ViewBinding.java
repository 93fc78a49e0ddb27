/*
 * Sets BottomFilterDialog's three option fields to the TextViews with matching ids inside a source
 * view, and unbind nulls them again. The constructor throws through Utils if a required view is
 * missing or has the wrong type. unbind works once: a second call throws IllegalStateException
 * because target is already cleared.
 */
package com.example.wx100_12.tools;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

//自动生成的代码
public class BottomFilterDialog_ViewBinding implements Unbinder {
  public BottomFilterDialog target;

  @UiThread
  public BottomFilterDialog_ViewBinding(BottomFilterDialog target, View source) {
    this.target = target;

    target.no_filter = Utils.findRequiredViewAsType(source, R.id.no_filter, "field 'no_filter'", TextView.class);
    target.filter_boy = Utils.findRequiredViewAsType(source, R.id.filter_boy, "field 'filter_boy'", TextView.class);
    target.filter_girl = Utils.findRequiredViewAsType(source, R.id.filter_girl, "field 'filter_girl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_filter = null;
    target.filter_boy = null;
    target.filter_girl = null;
  }
}
