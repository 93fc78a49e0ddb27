package com.ixtarex.maomi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.miriria.base_self_innovate.config.ApiConfig;
import java.net.URI;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Robolectric test against the stub server, which listens on the port in api.base.url and is reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static StubServer running;
    protected StubServer server;

    @Before
    public void resetServer() throws Exception {
        if (running == null) {
            running = StubServer.start(URI.create(ApiConfig.baseUrl).getPort());
        }
        server = running;
        server.reset();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
