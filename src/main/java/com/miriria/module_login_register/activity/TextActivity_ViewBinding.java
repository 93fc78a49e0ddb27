/*
 * Binds TextActivity's title TextView and WebView fields and routes taps on back_Nav to the
 * activity's onViewClicked, which takes no argument. unbind, allowed once, nulls both fields and
 * removes the listener.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class TextActivity_ViewBinding implements Unbinder {
  public TextActivity target;

  public View view_back_Nav;

  @UiThread
  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws at bind time if the view with this id is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_Nav, "method 'onViewClicked'");
    view_back_Nav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because this handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webView = null;

    view_back_Nav.setOnClickListener(null);
    view_back_Nav = null;
  }
}
