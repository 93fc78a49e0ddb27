/*
 * Wires TopicFragment's list and input fields to its layout and routes taps on the post button to
 * onPostClicked; unbind reverses both and refuses a second call.
 */
package com.example.wx100_12.fragment;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class TopicFragment_ViewBinding implements Unbinder {
  public TopicFragment target;

  /**
   * Kept so unbind can detach the click listener from the post button.
   */
  public View view_tv_post;

  @UiThread
  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    View view;
    target.topicRcv = Utils.findRequiredViewAsType(source, R.id.topicRcv, "field 'topicRcv'", RecyclerView.class);
    target.edt_topic = Utils.findRequiredViewAsType(source, R.id.edt_topic, "field 'edt_topic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post, "method 'onPostClicked'");
    view_tv_post = view;
    // The debouncing listener ignores further taps for a short moment after one is accepted, which
    // limits double posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicRcv = null;
    target.edt_topic = null;

    // Removing the listener drops the view's reference to the fragment.
    view_tv_post.setOnClickListener(null);
    view_tv_post = null;
  }
}
