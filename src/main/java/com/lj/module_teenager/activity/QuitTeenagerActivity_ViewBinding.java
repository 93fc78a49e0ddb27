/*
 * Binds a QuitTeenagerActivity by filling its EditText and five TextView fields from source.
 * Clicks on back and on those TextViews all go through one shared listener to the activity's
 * onClick. The six clickable views are held in clickViews so unbind, which may run only once, can
 * reach each of them, including back, which has no activity field.
 */
package com.lj.module_teenager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_teenager.R;

public class QuitTeenagerActivity_ViewBinding implements Unbinder {
  public QuitTeenagerActivity target;

  /** the views whose clicks go to onClick */
  public View[] clickViews;

  @UiThread
  public QuitTeenagerActivity_ViewBinding(final QuitTeenagerActivity target, View source) {
    this.target = target;

    target.edt_pass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edt_pass'", EditText.class);
    target.tv_pass1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'tv_pass1'", TextView.class);
    target.tv_pass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tv_pass2'", TextView.class);
    target.tv_pass3 = Utils.findRequiredViewAsType(source, R.id.tv_pass3, "field 'tv_pass3'", TextView.class);
    target.tv_pass4 = Utils.findRequiredViewAsType(source, R.id.tv_pass4, "field 'tv_pass4'", TextView.class);
    target.tv_done = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tv_done'", TextView.class);
    // The order here is back, done, then the four cells; the loops below treat every entry the
    // same way, so order does not change behaviour.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.back, "method 'onClick'"),
        target.tv_done,
        target.tv_pass1,
        target.tv_pass2,
        target.tv_pass3,
        target.tv_pass4};
    // Debouncing drops a click that lands while another is still being handled, and since one
    // instance serves all six views, a tap on one cell can swallow a near-simultaneous tap on
    // another.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitTeenagerActivity target = this.target;
    // Taking target into a local and clearing the field first makes a repeated unbind throw
    // instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_pass = null;
    target.tv_pass1 = null;
    target.tv_pass2 = null;
    target.tv_pass3 = null;
    target.tv_pass4 = null;
    target.tv_done = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropping the array after clearing listeners leaves this object holding no views.
    clickViews = null;
  }
}
