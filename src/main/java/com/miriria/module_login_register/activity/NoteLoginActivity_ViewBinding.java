/*
 * Connects NoteLoginActivity to its layout. The two EditText fields are looked up and assigned on
 * the activity, and back, get-code and login taps are routed to onViewClicked. unbind undoes this
 * once: it nulls the activity's fields and removes each listener.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class NoteLoginActivity_ViewBinding implements Unbinder {
  public NoteLoginActivity target;

  public View view_back;
  public View view_tv_get_code;
  public View view_tv_login;

  @UiThread
  public NoteLoginActivity_ViewBinding(final NoteLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so a view with this id that is not an EditText throws at
    // bind time.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    // Debounced, so a quick double tap on get-code sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    view_tv_get_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view_tv_login = view;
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
    NoteLoginActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any late callback that reads edt_phone or edt_code on the activity gets null.
    target.edt_phone = null;
    target.edt_code = null;

    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_get_code.setOnClickListener(null);
    view_tv_get_code = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
  }
}
