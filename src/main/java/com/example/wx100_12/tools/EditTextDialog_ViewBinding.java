/*
 * Fills EditTextDialog's cancle, ok and edt fields from views found by id in a source view,
 * checking each one's type, and clears them in unbind. A missing or wrongly typed view makes the
 * constructor throw. unbind may run only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.example.wx100_12.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class EditTextDialog_ViewBinding implements Unbinder {
  public EditTextDialog target;

  @UiThread
  public EditTextDialog_ViewBinding(EditTextDialog target, View source) {
    this.target = target;

    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
    target.ok = null;
    target.edt = null;
  }
}
