/*
 * Binds OtherPersonInfoActivity's three display views by id and routes back taps to onBack through
 * a debouncing listener. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.yy.editinformation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class OtherPersonInfoActivity_ViewBinding implements Unbinder {
  public OtherPersonInfoActivity target;

  /**
   * Kept only so unbind can remove the back listener; the activity has no field for this view.
   */
  public View view_back;

  @UiThread
  public OtherPersonInfoActivity_ViewBinding(final OtherPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the check above catches any repeated
    // unbind.
    this.target = null;

    target.head_photo = null;
    target.nick = null;
    target.tv_info = null;

    view_back.setOnClickListener(null);
    view_back = null;
  }
}
