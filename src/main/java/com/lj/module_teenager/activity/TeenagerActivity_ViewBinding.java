/*
 * Binds a TeenagerActivity whose layout has two EditTexts, two groups of four TextViews, three
 * LinearLayouts and next and done buttons. The constructor fills fifteen activity fields, then
 * puts back, tv_confirm, next, done and the eight TextViews, twelve views in all, into clickViews
 * behind one listener that forwards to the activity's onClick. unbind may run only once; it clears
 * the fields and removes that listener from every element of clickViews.
 */
package com.lj.module_teenager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_teenager.R;

public class TeenagerActivity_ViewBinding implements Unbinder {
  public TeenagerActivity target;

  /** the views whose clicks go to onClick */
  public View[] clickViews;

  @UiThread
  public TeenagerActivity_ViewBinding(final TeenagerActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting its description when the id is missing
    // under source, so fields after a missing id stay unset.
    target.edt_pass1 = Utils.findRequiredViewAsType(source, R.id.edt_pass1, "field 'edt_pass1'", EditText.class);
    target.edt_pass2 = Utils.findRequiredViewAsType(source, R.id.edt_pass2, "field 'edt_pass2'", EditText.class);
    target.tv_pass1_1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1_1, "field 'tv_pass1_1'", TextView.class);
    target.tv_pass1_2 = Utils.findRequiredViewAsType(source, R.id.tv_pass1_2, "field 'tv_pass1_2'", TextView.class);
    target.tv_pass1_3 = Utils.findRequiredViewAsType(source, R.id.tv_pass1_3, "field 'tv_pass1_3'", TextView.class);
    target.tv_pass1_4 = Utils.findRequiredViewAsType(source, R.id.tv_pass1_4, "field 'tv_pass1_4'", TextView.class);
    target.tv_pass2_1 = Utils.findRequiredViewAsType(source, R.id.tv_pass2_1, "field 'tv_pass2_1'", TextView.class);
    target.tv_pass2_2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2_2, "field 'tv_pass2_2'", TextView.class);
    target.tv_pass2_3 = Utils.findRequiredViewAsType(source, R.id.tv_pass2_3, "field 'tv_pass2_3'", TextView.class);
    target.tv_pass2_4 = Utils.findRequiredViewAsType(source, R.id.tv_pass2_4, "field 'tv_pass2_4'", TextView.class);
    target.ll_explain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'll_explain'", LinearLayout.class);
    target.ll_pass1 = Utils.findRequiredViewAsType(source, R.id.ll_pass1, "field 'll_pass1'", LinearLayout.class);
    target.ll_pass2 = Utils.findRequiredViewAsType(source, R.id.ll_pass2, "field 'll_pass2'", LinearLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_done = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tv_done'", TextView.class);
    // back and tv_confirm have no activity fields and live only in this array, which is why unbind
    // walks the array rather than the activity's fields.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.back, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'"),
        target.tv_next,
        target.tv_done,
        target.tv_pass1_1,
        target.tv_pass1_2,
        target.tv_pass1_3,
        target.tv_pass1_4,
        target.tv_pass2_1,
        target.tv_pass2_2,
        target.tv_pass2_3,
        target.tv_pass2_4};
    // A single debouncing listener is shared by all twelve views, so the activity's onClick must
    // branch on the view it receives.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // Setting the listener through the array keeps binding and unbind in step: any view added to
    // clickViews is both wired here and cleared later.
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running on cleared state.
    this.target = null;

    target.edt_pass1 = null;
    target.edt_pass2 = null;
    target.tv_pass1_1 = null;
    target.tv_pass1_2 = null;
    target.tv_pass1_3 = null;
    target.tv_pass1_4 = null;
    target.tv_pass2_1 = null;
    target.tv_pass2_2 = null;
    target.tv_pass2_3 = null;
    target.tv_pass2_4 = null;
    target.ll_explain = null;
    target.ll_pass1 = null;
    target.ll_pass2 = null;
    target.tv_next = null;
    target.tv_done = null;
    // After this the views no longer hold the listener, which holds the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
