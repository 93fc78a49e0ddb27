package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.example.wx100_12.activity.BB_PlayVideoActivity;
import com.example.wx100_12.activity.MainActivity;
import com.example.wx100_12.fragment.BB_VideoFragment;
import com.lj.module_shop.activity.CommodityActivity;
import com.youth.banner.Banner;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoTest extends AppTest {

    private static BB_VideoFragment videos(MainActivity main) throws Exception {
        click(main, R.id.tab_video);
        BB_VideoFragment f = (BB_VideoFragment) main.tabs[1];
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
        waitUntil(() -> {
            f.videoRCV.scrollToPosition(f.adapter.getItemCount() - 1);
            return f.adapter.getItemCount() >= 8;
        });

        f.videoRCV.findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        BB_PlayVideoActivity play = Robolectric.buildActivity(BB_PlayVideoActivity.class, intent).setup().get();
        assertEquals("海边日落", play.videoTitle.getText().toString());
        assertEquals(server.port(), java.net.URI.create(shadowOf(play.videoView).getVideoPath()).getPort());
        assertEquals("/media/video8.png", java.net.URI.create(intent.getStringExtra("imgUrl")).getPath());
        java.net.HttpURLConnection video = (java.net.HttpURLConnection) new java.net.URL(shadowOf(play.videoView).getVideoPath()).openConnection();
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
}
