/*
 * Connects MeFragment's view fields to the views of its inflated layout and later disconnects
 * them. The constructor looks up each id under source and stores the typed view in the matching
 * fragment field. unbind nulls the same fields and drops its own reference to the fragment. Only
 * fields are bound here; no click handlers are attached.
 */
package com.example.wx100_12.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the sign that the bindings have already been cleared.
   */
  public MeFragment target;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.layout_sex_and_age = Utils.findRequiredViewAsType(source, R.id.layout_sex_and_age, "field 'layout_sex_and_age'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.age_text = Utils.findRequiredViewAsType(source, R.id.age_text, "field 'age_text'", TextView.class);
    target.sex_text = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sex_text'", TextView.class);
    target.xz_text = Utils.findRequiredViewAsType(source, R.id.xz_text, "field 'xz_text'", TextView.class);
    target.jj_top = Utils.findRequiredViewAsType(source, R.id.jj_top, "field 'jj_top'", TextView.class);
    target.jj_bottom = Utils.findRequiredViewAsType(source, R.id.jj_bottom, "field 'jj_bottom'", TextView.class);
    target.bq = Utils.findRequiredViewAsType(source, R.id.bq, "field 'bq'", TextView.class);
    // The RelativeLayout rows are only looked up here; this class gives them no listeners.
    target.setting_layout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", RelativeLayout.class);
    target.age_layout = Utils.findRequiredViewAsType(source, R.id.age_layout, "field 'age_layout'", RelativeLayout.class);
    target.sex_layout = Utils.findRequiredViewAsType(source, R.id.sex_layout, "field 'sex_layout'", RelativeLayout.class);
    target.xz_layout = Utils.findRequiredViewAsType(source, R.id.xz_layout, "field 'xz_layout'", RelativeLayout.class);
    target.jj_layout = Utils.findRequiredViewAsType(source, R.id.jj_layout, "field 'jj_layout'", RelativeLayout.class);
    target.bq_layout = Utils.findRequiredViewAsType(source, R.id.bq_layout, "field 'bq_layout'", RelativeLayout.class);
    target.vip_time = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vip_time'", TextView.class);
    target.vip_rl = Utils.findRequiredViewAsType(source, R.id.vip_rl, "field 'vip_rl'", RelativeLayout.class);
    target.suggestions_rl = Utils.findRequiredViewAsType(source, R.id.suggestions_rl, "field 'suggestions_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above still trips even if a later
    // step throws.
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected while the fragment instance
    // lives on.
    target.head_photo = null;
    target.iv_sex = null;
    target.tv_age = null;
    target.layout_sex_and_age = null;
    target.name = null;
    target.age_text = null;
    target.sex_text = null;
    target.xz_text = null;
    target.jj_top = null;
    target.jj_bottom = null;
    target.bq = null;
    target.setting_layout = null;
    target.age_layout = null;
    target.sex_layout = null;
    target.xz_layout = null;
    target.jj_layout = null;
    target.bq_layout = null;
    target.vip_time = null;
    target.vip_rl = null;
    target.suggestions_rl = null;
  }
}
