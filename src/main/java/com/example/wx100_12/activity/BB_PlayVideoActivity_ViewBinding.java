/*
 * Binds the activity's three views by id into its fields, failing at once if a view is missing or
 * of the wrong type, and clears them on unbind.
 */
package com.example.wx100_12.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtarex.maomi.R;

public class BB_PlayVideoActivity_ViewBinding implements Unbinder {
  public BB_PlayVideoActivity target;

  @UiThread
  public BB_PlayVideoActivity_ViewBinding(final BB_PlayVideoActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the lookup fails.
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BB_PlayVideoActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.videoCover = null;
    target.videoView = null;
  }
}
