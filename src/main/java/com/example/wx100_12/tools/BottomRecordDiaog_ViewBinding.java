/*
 * Looks up the four views that BottomRecordDiaog uses inside a source view by id, checks each
 * one's type, and stores them in the dialog's fields; unbind sets all four back to null. A missing
 * or wrongly typed view makes the constructor throw through Utils, with the field name in the
 * message. The binding can be cleared only once, and a second unbind throws IllegalStateException.
 */
package com.example.wx100_12.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class BottomRecordDiaog_ViewBinding implements Unbinder {
  public BottomRecordDiaog target;

  @UiThread
  public BottomRecordDiaog_ViewBinding(BottomRecordDiaog target, View source) {
    this.target = target;

    target.recordImg = Utils.findRequiredViewAsType(source, R.id.recordImg, "field 'recordImg'", ImageView.class);
    target.recordPs = Utils.findRequiredViewAsType(source, R.id.recordPs, "field 'recordPs'", TextView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.recordTime, "field 'recordTime'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomRecordDiaog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordImg = null;
    target.recordPs = null;
    target.recordTime = null;
    target.cancel = null;
  }
}
