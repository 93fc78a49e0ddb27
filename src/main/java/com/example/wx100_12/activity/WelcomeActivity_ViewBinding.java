/*
 * Binds WelcomeActivity's two views from an inflated source view and nulls them in unbind; neither
 * view gets a listener.
 */
package com.example.wx100_12.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the given type.
    target.app_start_ad_iv = Utils.findRequiredViewAsType(source, R.id.app_start_ad_iv, "field 'app_start_ad_iv'", ImageView.class);
    target.app_start_ad_skip = Utils.findRequiredViewAsType(source, R.id.app_start_ad_skip, "field 'app_start_ad_skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_start_ad_iv = null;
    target.app_start_ad_skip = null;
  }
}
