/*
 * Checks the splash screen and the logger. The splash fetches the app config from the stub server
 * and stores it in AppManager. When this app's entry is removed from the server data, the splash
 * shows the server's error and stores no config. The last test sends Logger calls through to
 * Android's log and reads them back from Robolectric's ShadowLog.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import app.logging.Logger;
import com.example.wx100_12.activity.WelcomeActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.util.AppManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void splashLoadsAndStoresTheConfig() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The config loads asynchronously, so this polls until AppManager holds it.
        waitUntil(() -> AppManager.getConfigResponse() != null);
        ConfigResponse cfg = AppManager.getConfigResponse();
        assertEquals("maomi_complaint", cfg.getConfigVo().getComplaintContent());
        assertEquals(1, cfg.getInitDataVo().getUniqueId());
    }

    @Test
    public void splashShowsTheServersFailure() throws Exception {
        // Removing this package's entry from "apps" makes the server answer with its unknown-app
        // message.
        server.data.getAsJsonObject("apps").remove("com.ixtarex.maomi");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未知的应用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppManager.getConfigResponse());
    }

    @Test
    public void loggerReachesTheLogThroughDelegatingLogger() {
        Logger.info("started %d", 7);
        Logger.error("failed");
        // Format arguments are applied, so "started %d" with 7 logs "started 7", and a call
        // without a tag is logged under NO_TAG.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("started 7") && l.type == Log.INFO && l.tag.equals("NO_TAG")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("failed") && l.type == Log.ERROR));
    }
}
