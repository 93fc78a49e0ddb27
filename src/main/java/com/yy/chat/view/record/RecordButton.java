/*
 * Records a voice clip while the button is held. Pressing starts AudioRecorder into a new file in
 * the activity's cache. Releasing stops it and reports the file path with its whole seconds, or
 * deletes the file and reports a cancel or a too-short error. setActivity, setAudioRecord and
 * setRecordListener are all needed before the first touch.
 */
package com.yy.chat.view.record;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.module.chat.media.audio.AudioRecorder;

import java.io.File;

/** 按住录音，松开发送；松开时手指在按钮上方则取消 */
public class RecordButton extends AppCompatButton {
    public interface OnRecordListener {
        void onRecordFinish(String filePath, int seconds);

        void onRecordError(String error);

        void onRecordCancel();
    }

    public Activity activity;
    public AudioRecorder audioRecorder;
    public OnRecordListener recordListener;
    /**
     * Taken from elapsedRealtime, so wall-clock changes do not skew the measured length.
     */
    public long startTime;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAudioRecord(AudioRecorder audioRecorder) {
        this.audioRecorder = audioRecorder;
    }

    public void setRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // The millisecond timestamp in the name gives each take its own file.
                    audioRecorder.start(new File(activity.getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr").getPath());
                } catch (Exception e) {
                    recordListener.onRecordError("无法录音");
                    // Returning false means this gesture's later events skip the button, so stop
                    // is not called for a recording that never started.
                    return false;
                }
                startTime = SystemClock.elapsedRealtime();
                setText("松开 发送");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setText("按住 说话");
                File file = new File(audioRecorder.stop());
                // Whole seconds, truncated: 1900 ms gives 1, while 900 ms gives 0 and counts as
                // too short.
                int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
                // A negative y means the finger was lifted above the button's top edge, which
                // cancels.
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL || event.getY() < 0) {
                    file.delete();
                    recordListener.onRecordCancel();
                } else if (seconds < 1) {
                    file.delete();
                    recordListener.onRecordError("说话时间太短");
                } else {
                    recordListener.onRecordFinish(file.getPath(), seconds);
                }
                return true;
            default:
                // Returning true for moves keeps the gesture's up event coming to this button.
                return true;
        }
    }
}
