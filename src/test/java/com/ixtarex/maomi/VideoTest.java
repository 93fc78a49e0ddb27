/*
 * Exercises the video tab of the main screen against the stub server. videos() opens the tab and
 * waits until the list adapter exists and the banner has three children. The tests check the first
 * page of titles, loading more by scrolling to the end, playing a tapped video from server URLs, a
 * banner tap that opens commodity 2001, recovery after a failed load-more, and that replies
 * arriving after the activity is destroyed cause no crash. Two tests replace the shared video
 * endpoint and put the original back in finally, so later tests see it unchanged.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.example.wx100_12.activity.BB_PlayVideoActivity;
import com.example.wx100_12.activity.MainActivity;
import com.example.wx100_12.fragment.BB_VideoFragment;
import com.lj.module_shop.activity.CommodityActivity;
import com.youth.banner.Banner;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

public class VideoTest extends AppTest {

    private static BB_VideoFragment videos(MainActivity main) throws Exception {
        click(main, R.id.tab_video);
        // The video fragment sits in slot 1 of the activity's tab array.
        BB_VideoFragment f = (BB_VideoFragment) main.tabs[1];
        // The banner is looked up again on every poll, and instanceof also fails on null, so the
        // wait lasts until the banner exists and holds three children.
        waitUntil(() -> f.adapter != null && f.flBanner.findViewById(R.id.banner) instanceof Banner && ((Banner) f.flBanner.findViewById(R.id.banner)).getChildCount() == 3);
        return f;
    }

    @Test
    public void listsAPageLoadsMoreAndPlaysATappedVideo() throws Exception {
        LoginTest.saveLogin(10001, "token-10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BB_VideoFragment f = videos(main);
        assertEquals("橘猫晒太阳 健身房的一天 雨后的街道 周末钓鱼 猫咪抢零食 做一杯拿铁",
                f.adapter.getData().stream().map(v -> v.getVideoVo().getTitle()).collect(Collectors.joining(" ")));
        // Each poll scrolls to the last row to trigger the next page, and eight or more items
        // means a second page has arrived.
        waitUntil(() -> {
            f.videoRCV.scrollToPosition(f.adapter.getItemCount() - 1);
            return f.adapter.getItemCount() >= 8;
        });

        // Position 7 is the eighth video, the first item beyond the six on page one.
        f.videoRCV.findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        BB_PlayVideoActivity play = Robolectric.buildActivity(BB_PlayVideoActivity.class, intent).setup().get();
        assertEquals("海边日落", play.videoTitle.getText().toString());
        // The play path points at the stub server's port, and the image extra carries the item's
        // media path.
        assertEquals(server.port(), java.net.URI.create(shadowOf(play.videoView).getVideoPath()).getPort());
        assertEquals("/media/video8.png", java.net.URI.create(intent.getStringExtra("imgUrl")).getPath());
        java.net.HttpURLConnection video = (java.net.HttpURLConnection) new java.net.URL(shadowOf(play.videoView).getVideoPath()).openConnection();
        // Makes a real HTTP request for the video path and expects the stub to serve it with
        // status 200 as video/mp4.
        assertEquals(200 + " video/mp4", video.getResponseCode() + " " + video.getContentType());
    }

    @Test
    public void aBannerTapOpensItsCommodity() throws Exception {
        LoginTest.saveLogin(10001, "token-10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        videos(main).flBanner.findViewById(R.id.banner).performClick();
        Intent intent = waitForStart(main);
        assertEquals("2001", intent.getStringExtra("target"));
        CommodityActivity commodity = Robolectric.buildActivity(CommodityActivity.class, intent).setup().get();
        waitUntil(() -> "猫咪抱枕".equals(commodity.tv_title.getText().toString()));
    }

    @Test
    public void aFailedLoadMoreGivesItsPageBackAndIsAskedAgain() throws Exception {
        StubServer.Endpoint pages = server.endpoints.get("/v1/svc/video");
        // One-element arrays let the replacement handler change these values from inside its
        // lambda.
        int[] failures = {0};
        boolean[] down = {true};
        server.on("/v1/svc/video", r -> {
            // While the flag is set, every request fails except those for page 3, and each failure
            // is counted.
            if (down[0] && !"3".equals(r.get("page"))) {
                failures[0]++;
                throw new IllegalStateException("the network drops it");
            }
            return pages.handle(r);
        });
        try {
            LoginTest.saveLogin(10001, "token-10001");
            BB_VideoFragment f = videos(Robolectric.buildActivity(MainActivity.class).setup().get());
            waitUntil(() -> {
                f.videoRCV.scrollToPosition(f.adapter.getItemCount() - 1);
                // Keeps scrolling until at least one request has failed and the fragment's page
                // field reads 3.
                return failures[0] > 0 && f.page == 3;
            });
            // Brings the endpoint back so the retried page can succeed.
            down[0] = false;
            waitUntil(() -> {
                f.adapter.notifyItemChanged(f.adapter.getItemCount() - 1); // the last row shown again
                return f.adapter.getItemCount() >= 8;
            });
            // The eighth item, the one the failed page should have brought, now holds the expected
            // title.
            assertEquals("海边日落", f.adapter.getData().get(7).getVideoVo().getTitle());
        } finally {
            server.on("/v1/svc/video", pages);
        }
    }

    @Test
    public void answersAfterLeavingTouchNoView() throws Exception {
        StubServer.Endpoint pages = server.endpoints.get("/v1/svc/video");
        // The latch holds each video request on the server until the activity has been destroyed.
        CountDownLatch left = new CountDownLatch(1);
        server.on("/v1/svc/video", r -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return pages.handle(r);
        });
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e); // where Rx reports a callback's throw
        try {
            LoginTest.saveLogin(10001, "token-10001");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            click(main.get(), R.id.tab_video);
            // The activity is taken through pause, stop and destroy before the server is allowed
            // to answer.
            main.pause().stop().destroy();
            left.countDown();
            // A real sleep lets the held reply come back, and idling then runs any callbacks it
            // posted to the main looper.
            Thread.sleep(1000);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // No exception reached the handler, so the late reply touched no destroyed view.
            assertNull(crash[0]);
        } finally {
            // Puts back the thread's original handler and the server's original endpoint even if
            // the test fails.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            server.on("/v1/svc/video", pages);
        }
    }
}
