/*
 * Connects AddressActivity's name, phone and address fields and its save view to the layout. Taps
 * on the address text, the save view and the back view all go to the activity's single
 * onClick(View), which receives the tapped view so it can tell them apart. unbind clears the
 * fields, detaches the three listeners and fails if called a second time.
 */
package com.lj.module_shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;

public class AddressActivity_ViewBinding implements Unbinder {
  public AddressActivity target;

  /**
   * These three are kept only so unbind can detach listeners; back is not stored on the activity.
   */
  public View view_back;
  public View view_tv_address;
  public View view_tv_save;

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    // castView checks the view already found against TextView instead of looking it up again.
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view_tv_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on unchanged: for example, a tap on tv_save arrives as
        // onClick(tv_save).
        target.onClick(p0);
      }
    });
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view_tv_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_phone = null;
    target.tv_address = null;
    target.edt_address = null;
    target.tv_save = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_address.setOnClickListener(null);
    view_tv_address = null;
    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
  }
}
