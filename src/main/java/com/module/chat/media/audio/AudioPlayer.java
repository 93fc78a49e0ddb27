/*
 * Plays one voice message at a time from a URL and runs the given frame animation during playback.
 * play stops any earlier playback, builds a new MediaPlayer and prepares it asynchronously. The
 * prepared, buffering, completion and error callbacks are passed to the listener, and both
 * completion and error end in stop, which releases the player and stops the animation.
 */
package com.module.chat.media.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;

/** 播放语音消息，播放时跑动画 */
public class AudioPlayer {
    public interface OnMusicListener {
        void onPrepared(MediaPlayer player);

        void onBufferingUpdate(MediaPlayer mp, int percent);

        void onCompletion(MediaPlayer mp);

        void onPlayError();
    }

    public Context context;
    public OnMusicListener listener;
    public MediaPlayer player;
    public AnimationDrawable animation;

    public AudioPlayer(Context context, OnMusicListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOnMusicListener(OnMusicListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        // False if nothing has been started, or after stop has released the player.
        return player != null && player.isPlaying();
    }

    public void play(String url, final AnimationDrawable animation) {
        // Releases the previous player and stops its animation first, so starting a second message
        // ends the first.
        stop();
        this.animation = animation;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The animation starts only once the audio is ready, not when play is called.
                animation.start();
                listener.onPrepared(mp);
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                listener.onBufferingUpdate(mp, percent);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion(mp);
                // The listener runs first, then the player is released; after that player is null
                // and isPlaying returns false.
                stop();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stop();
                listener.onPlayError();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            player.setDataSource(context, Uri.parse(url));
            // prepareAsync returns at once; the prepared listener above runs when the source is
            // ready.
            player.prepareAsync();
        } catch (Exception e) {
            // A bad URL or source ends up here and is handled like a playback error.
            stop();
            if (listener != null) { // 监听在 play 之后才设置
                listener.onPlayError();
            }
        }
    }

    public void stop() {
        if (player != null) {
            // Setting the field to null makes a repeated stop skip the release.
            player.release();
            player = null;
        }
        if (animation != null) {
            animation.stop();
        }
    }
}
