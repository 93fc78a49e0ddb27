/*
 * Records a voice clip from the microphone into record.amr under a given folder and plays it back,
 * all driven by taps on one image. The int field state moves from 0 (idle) to recording, recorded,
 * playing, paused and complete, and the click handler picks the next action from it. While
 * recording, a Timer counts seconds on its own thread and sends each count through a main-looper
 * Handler that updates the time label. onStop releases the recorder, timer and player when the
 * dialog stops.
 */
package com.example.wx100_12.tools;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtarex.maomi.R;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class BottomRecordDiaog extends Dialog {

    public File recordDir; // 录音存储到本地的文件目录
    public File audioFile; // 录音文件

    /**
     * Created on first use in startTimer, and cancelled in stopRecording and onStop.
     */
    public Timer timer;
    public MediaRecorder mediaRecorder;

    /**
     * Kept between plays so pause and resume reuse it; it is released and replaced on a fresh play
     * and released in onStop.
     */
    public MediaPlayer mediaPlayer;
    public Handler handler; //接收Timer发送的录制时间

    public String logTag;

    //UI
    @BindView(R.id.recordImg)
    public ImageView recordImg;

    @BindView(R.id.recordPs)
    public TextView recordPs;

    @BindView(R.id.recordTime)
    public TextView recordTime;

    @BindView(R.id.cancel)
    public LinearLayout cancel;

    // 状态值
    public int state;
    /**
     * The state codes are set to 1 through 5 in the constructor, while state itself starts at 0,
     * the idle value the click handler tests for.
     */
    public int stateRecording;
    public int stateRecorded;
    public int statePaused;
    public int statePlaying;
    public int stateComplete;

    /**
     * volatile because the Timer thread increments it while the UI thread reads it for the
     * five-second minimum check.
     */
    public volatile int recordSeconds;
    /**
     * Only runs startTimer, which schedules the Timer and returns, so this thread ends almost at
     * once.
     */
    public Thread recordThread;

    // 构造函数：录音存到 recordDir 下的 record.amr
    public BottomRecordDiaog(Context context, File recordDir)
    {
        super(context);
        stateRecording = 1;
        stateRecorded = 2;
        statePaused = 3;
        statePlaying = 4;
        stateComplete = 5;
        this.recordDir = recordDir;
        // The file name is fixed, so every dialog built for the same folder records to and plays
        // from the same path.
        audioFile = new File(recordDir, "record.amr");
        logTag = "BottomRecordDiaog";
        // Bound to the main looper so messages sent from the Timer thread update recordTime on the
        // UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 257 must match the code the TimerTask puts in msg.what; obj carries the seconds
                // count, shown for example as 7s.
                if (msg.what == 257) {
                    recordTime.setText(msg.obj + "s");
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_record_dialog);
        ButterKnife.bind(this);

        setupWindowAndListeners();
    }

    public final void setupWindowAndListeners() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha=1.0f;
        window.setAttributes(wl);

        if(wl!=null)
        {
            // Height follows the content, and gravity BOTTOM places the full-width dialog on the
            // screen's lower edge.
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;// 指定dialog的宽度（占满屏幕）
            wl.gravity = Gravity.BOTTOM;
        }

        // 取消事件
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 录音、播放与暂停
        recordImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: playing pauses; complete, paused or recorded plays;
                // recording stops only after five seconds; idle 0 starts recording.
                if(state == statePlaying) {
                    Log.e(logTag,  "onClick: 暂停");
                    pausePlaying();
                }else if(state == stateComplete || state == statePaused || state == stateRecorded){
                    Log.e(logTag,  "onClick: 播放");
                    playAudio(audioFile);
                }else if(state == stateRecording) {
                    // Example: a tap at recordSeconds 3 only shows the toast and recording goes
                    // on; at 5 or more it stops.
                    if (recordSeconds < 5) {
                        Log.e(logTag,  "onClick: 提示");
                        Toast.makeText(getContext(), "录音时长不能低于5s", Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        Log.e(logTag,  "onClick: 停止录音");
                        stopRecording();
                        return;
                    }
                } else if (state == 0) { // 0 为初始状态
                    Log.e(logTag,  "onClick: 开始录音");
                    startRecording();
                }
            }
        });
    }

    public final void startRecording() {
        // Guarded so that a call made while a recorder already exists does nothing.
        if (mediaRecorder == null) {
            // 配置音频存储空间
            if (!recordDir.exists()) {
                recordDir.mkdirs(); // 创建
            }

            // An IOException from createNewFile is only printed, and recorder setup continues
            // anyway.
            if (!audioFile.exists()) {
                try {
                    audioFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

           mediaRecorder = new MediaRecorder();
            // MediaRecorder needs the source, then the output format, then the encoder and output
            // file before prepare, and these calls follow that order.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 设置音频来源
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB); // 输出格式为AMR_NB
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); // 音频编码
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath()); // 设置录制输出文件
            try {

                mediaRecorder.prepare(); // 准备
                mediaRecorder.start(); // 开始

                // The timer starts only after start() succeeds, so the seconds count real
                // recording time.
                recordThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        startTimer();
                    }
                });

                recordThread.start();

            } catch (IOException e) {
                e.printStackTrace();
                // 准备失败：放开录音器，不进入录音状态
                mediaRecorder.release();
                mediaRecorder = null;
                return;
            }

            // UI and state change only on success; after a failure state stays 0, so the next tap
            // tries to record again.
            recordPs.setText("点击停止");
            state = stateRecording;
            recordImg.setImageResource(R.drawable.recording);
        }
    }

    //开启定时器，记录录制的时间
    public final void startTimer() {
        // Timer 是Java中的类，用于创建一个计时器
        if (timer == null) {
            timer = new Timer(true); // 这将创建一个守护线程
        }
        TimerTask timerTask = new TimerTask() {
            // TimeTask是Java的类，用于执行计时器 任务
            // timerTask 是一个抽象类，我们需要自己实现他的run方法，来定义我们想要执行的操作
            @Override
            public void run() {
                // Runs on the Timer thread with delay 0 and period 1000 ms, so the first run moves
                // the count from 0 to 1 at once and then adds one each second.
                recordSeconds++;

                // Message.obtain reuses a pooled Message instead of allocating a new one.
                Message message = Message.obtain();
                message.what = 257; // 录音时间code
                message.obj = recordSeconds;

                handler.sendMessage(message);
            }
        };

        // 调度TimeTask定时任务进行执行
        timer.schedule(timerTask, 0L, 1000L);
    }

    public final void stopRecording() {
        if(mediaRecorder != null) {
            // stop() must come before release(); releasing the recorder frees the microphone.
            mediaRecorder.stop(); // 停止录制
            mediaRecorder.release(); // 释放资源
            mediaRecorder = null;
        }

        timer.cancel(); // 停止Timer
        recordSeconds = -1;
        recordPs.setText("点击播放");
        recordImg.setImageResource(R.drawable.play);

        // From here on taps only play or pause, because no path in this class sets state back to
        // 0.
        state = stateRecorded;
    }

    // 播放音频相关
    public void playAudio(File file){
        // A new player is built only after a recording or a finished playback; from paused, the
        // else branch resumes the existing player where it stopped.
        try {
            // 重置资源来源
            if(state == stateRecorded || state == stateComplete) {
                if (mediaPlayer != null) {
                    mediaPlayer.release(); // 上一次播放的播放器
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(file.getAbsolutePath());
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.setLooping(false);

                // 准备播放
                mediaPlayer.prepare();
                // prepare() here is synchronous, so start() can follow it directly.
                mediaPlayer.start();
            } else {
                mediaPlayer.start(); // 重新开始播放
            }

            // 播放完成的回调
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    state = stateComplete; // 播放完成
                    recordImg.setImageResource(R.drawable.play);
                    recordPs.setText("点击播放");
                }
            });

            // 设置错误监听器
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return false; // 返回false：交给播放完成的回调，回到可播放状态
                }
            });

            // The listeners above are set again on every play and replace those set on the same
            // player earlier.
            recordImg.setImageResource(R.drawable.pause);
            recordPs.setText("点击暂停");

            // State becomes playing only if nothing above threw; on an exception the catch logs
            // it, and the state and icon stay as they were.
            state = statePlaying;
        }catch (Exception e) {
            e.printStackTrace();
            Log.e(logTag, "播放录音" + e.toString());
        }
    }

    // 对话框关闭（取消）时停止录音、计时和播放，放开麦克风与播放器
    @Override
    public void onStop() {
        super.onStop();
        // The recorder is released without stop(), and nulling it lets startRecording build a new
        // one.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void pausePlaying() {
        // The isPlaying check makes a tap do nothing when there is no player or the player is not
        // running.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.pause();
            state = statePaused;
            recordImg.setImageResource(R.drawable.play);
            recordPs.setText("点击播放");
        }
    }
}
