package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.example.wx100_12.tools.BottomRecordDiaog;
import java.io.File;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class RecordDialogTest extends AppTest {

    private static void tap(BottomRecordDiaog dialog) {
        dialog.recordImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordsAtLeastFiveSecondsThenPlaysAndPauses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomRecordDiaog dialog = new BottomRecordDiaog(activity, new File(activity.getCacheDir(), "record"));
        dialog.show();
        tap(dialog);
        assertEquals("点击停止", dialog.recordPs.getText().toString());
        waitUntil(() -> "1s".equals(dialog.recordTime.getText().toString()));
        tap(dialog);
        assertEquals("录音时长不能低于5s", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "5s".equals(dialog.recordTime.getText().toString()));
        tap(dialog);
        assertEquals("点击播放", dialog.recordPs.getText().toString());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(dialog.audioFile.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        tap(dialog);
        assertEquals("点击暂停", dialog.recordPs.getText().toString());
        tap(dialog);
        assertEquals("点击播放", dialog.recordPs.getText().toString());
    }
}
