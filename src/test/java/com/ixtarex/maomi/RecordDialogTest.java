/*
 * Exercises the bottom record dialog on a bare activity, where each tap of its image moves it to
 * the next state: record, stop, play, pause. The first test checks that a stop under five seconds
 * is refused. It then plays the saved file through a shadow media player whose length is
 * registered up front, and checks that replay and cancel each release the player in use. The
 * second test checks that a cancel during recording releases the recorder and stops the seconds
 * counter.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import com.example.wx100_12.tools.BottomRecordDiaog;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class RecordDialogTest extends AppTest {

    /**
     * Taps the record image and drains the main looper so the label and state have changed before
     * the caller asserts.
     */
    private static void tap(BottomRecordDiaog dialog) {
        dialog.recordImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a dialog that writes to a "record" file under the activity's cache dir and taps it
     * once, so the dialog is already recording when returned.
     */
    private static BottomRecordDiaog recording() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomRecordDiaog dialog = new BottomRecordDiaog(activity, new File(activity.getCacheDir(), "record"));
        dialog.show();
        tap(dialog);
        return dialog;
    }

    @Test
    public void recordsAtLeastFiveSecondsThenPlaysAndPauses() throws Exception {
        BottomRecordDiaog dialog = recording();
        assertEquals("点击停止", dialog.recordPs.getText().toString());
        // The timer runs on real time, so the test polls until the label reads 1s.
        waitUntil(() -> "1s".equals(dialog.recordTime.getText().toString()));
        tap(dialog);
        // A stop at 1s is refused with the minimum-length toast, and recording goes on until the
        // 5s wait below.
        assertEquals("录音时长不能低于5s", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "5s".equals(dialog.recordTime.getText().toString()));
        tap(dialog);
        assertEquals("点击播放", dialog.recordPs.getText().toString());

        // Registers a 5000 ms duration for the recorded file's path, because the shadow player
        // needs media info for a source before it can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(dialog.audioFile.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        tap(dialog);
        assertEquals("点击暂停", dialog.recordPs.getText().toString());
        tap(dialog);
        assertEquals("点击播放", dialog.recordPs.getText().toString());

        tap(dialog);
        // Advancing the looper by 5 seconds plays the 5000 ms clip to its end, which puts the
        // label back to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("点击播放", dialog.recordPs.getText().toString());
        MediaPlayer played = dialog.mediaPlayer;
        tap(dialog); // played again from the start, by a new player
        // END means the earlier player was released when the new one took over.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
        MediaPlayer playing = dialog.mediaPlayer;
        dialog.cancel.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void cancelWhileRecordingLetsTheMicrophoneAndTimerGo() throws Exception {
        BottomRecordDiaog dialog = recording();
        waitUntil(() -> "1s".equals(dialog.recordTime.getText().toString()));
        MediaRecorder recorder = dialog.mediaRecorder;
        dialog.cancel.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        // Reads the counter, lets 1.5 real seconds pass, and expects the same count, which shows
        // the timer stopped with the cancel.
        int seconds = dialog.recordSeconds;
        Thread.sleep(1500);
        assertEquals(seconds, dialog.recordSeconds);
    }
}
