/*
 * Plays one video from intent extras. It shows the title and loads the cover image, then sets the
 * video path; once the player is prepared, the cover is hidden and playback starts.
 */
package com.example.wx100_12.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 播放视频：标题，封面（视频准备好前显示），视频地址
 */
public class BB_PlayVideoActivity extends BaseActivity {
    @BindView(R.id.video_title)
    public TextView videoTitle;
    @BindView(R.id.video_cover)
    public ImageView videoCover;
    @BindView(R.id.video_view)
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bb_activity_play_video);
        // Binding must run before the fields are used below.
        ButterKnife.bind(this);
        videoTitle.setText(getIntent().getStringExtra("videoTitle"));
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).into(videoCover);
        // The listener is set before setVideoPath, so preparation cannot finish before it is
        // attached.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // GONE removes the cover from layout as well as hiding it, leaving the video in
                // view.
                videoCover.setVisibility(View.GONE);
                videoView.start();
            }
        });
        videoView.setVideoPath(getIntent().getStringExtra("videoUrl"));
    }
}
