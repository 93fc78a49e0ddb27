/*
 * Records microphone audio to an AMR narrowband file at a given path. start must run before stop,
 * which ends the recording and returns the path.
 */
package com.module.chat.media.audio;

import android.media.MediaRecorder;

import java.io.IOException;

/** 录音：麦克风录成 AMR 文件 */
public class AudioRecorder {
    public MediaRecorder recorder;
    public String filePath;

    public void start(String path) throws IOException {
        filePath = path;
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then format, then encoder and output file, then
        // prepare and start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(path);
        recorder.prepare();
        recorder.start();
    }

    /** @return 录好的文件 */
    public String stop() {
        try {
            recorder.stop();
        } catch (RuntimeException nothingRecorded) {
            // stop() 在没有录到内容时抛出
        }
        recorder.release();
        recorder = null;
        // The path is returned even when nothing was recorded.
        return filePath;
    }
}
