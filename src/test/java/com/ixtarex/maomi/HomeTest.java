/*
 * Checks the home tab for a logged-in user: the list of other users, a reload filtered by sex from
 * the filter dialog, and the hello button, whose greeting the server records.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;

import com.example.wx100_12.activity.MainActivity;
import com.example.wx100_12.fragment.HomeFragment;
import com.example.wx100_12.video.UserVo;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    private static String nicks(HomeFragment home) {
        // This is empty until the fragment has an adapter, so waitUntil keeps polling instead of
        // failing on null.
        return home.adapter == null ? "" : home.adapter.getData().stream().map(UserVo::getNick).collect(Collectors.joining(" "));
    }

    @Test
    public void listsTheOtherUsersReloadsBySexAndSaysHello() throws Exception {
        LoginTest.saveLogin(10001, "token-10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.tabs[0];
        waitUntil(() -> nicks(home).equals("阿杰 晴天 老王"));
        click(main, R.id.float_bottom_btn);
        MeTest.tap(ShadowDialog.getLatestDialog(), R.id.filter_girl);
        waitUntil(() -> nicks(home).equals("晴天"));

        click(main, R.id.sendTv);
        waitUntil(() -> "打招呼成功".equals(ShadowToast.getTextOfLatestToast()));
        // The recorded greeting's sender is the logged-in user, 10001.
        assertEquals("10001", server.data.getAsJsonArray("greetings").get(0).getAsJsonObject().get("userId").getAsString());
    }
}
