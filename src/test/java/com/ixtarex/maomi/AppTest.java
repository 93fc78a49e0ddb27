package com.ixtarex.maomi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import butterknife.internal.DebouncingOnClickListener;
import com.example.wx100_12.activity.WelcomeActivity;
import com.example.wx100_12.db.GreenDaoManager;
import java.lang.reflect.Field;
import com.miriria.base_self_innovate.config.ApiConfig;
import com.tencent.imsdk.TIMManager;
import java.net.URI;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.Chat;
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
        GreenDaoManager.INSTANCE = null; // its session belongs to the previous test's database
        // ButterKnife ignores clicks until the main looper re-enables them; a test may end before it does
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** A test class in another sandbox (ChatTest's graphics mode) starts its own server on the port. */
    @AfterClass
    public static void stopServer() {
        if (running != null) {
            running.stop();
            running = null;
        }
    }

    /** Taps a view the way a person would: the click, then the main looper's turn. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the IM session of the user is live: a message sent to the user shows up in the conversations. */
    public void imReaches(long userId) throws InterruptedException {
        Chat.send(server, userId == 10002 ? 10001 : 10002, userId, 0, "hi");
        waitUntil(() -> !TIMManager.getInstance().getConversationList().isEmpty());
    }

    /** The splash screen's config load, which the other screens read. */
    public static void loadConfig() throws InterruptedException {
        waitForStart(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    }

    /** Waits for the activity (or the app, for navigation without a context: from may be null) to start the next screen. */
    public static Intent waitForStart(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            next[0] = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (next[0] == null) next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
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
