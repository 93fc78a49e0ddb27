/*
 * Tests the teenager mode, whose password AppManager keeps, with an empty string meaning the mode
 * is off. The first test sets a password on a screen that asks for it twice and rejects a
 * mismatch, then turns the mode off on the close screen with the right password. The second starts
 * the main screen with the mode on, which opens a password prompt. The prompt's result then
 * decides whether the main screen stays open.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.example.wx100_12.activity.MainActivity;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.QuitTeenagerActivity;
import com.lj.module_teenager.activity.TeenagerActivity;
import com.miriria.base_self_innovate.util.AppManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TeenagerTest extends AppTest {

    @Test
    public void setsAPasswordEnteredTwiceAndClosesWithIt() {
        TeenagerActivity a = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        // The three clicks walk the screen's steps in order, and the second entry is compared with
        // the first at tv_done.
        click(a, R.id.tv_confirm);
        a.edt_pass1.setText("1234");
        click(a, R.id.tv_next);
        a.edt_pass2.setText("1235");
        click(a, R.id.tv_done);
        assertEquals("两次密码不一致,请重新输入密码", ShadowToast.getTextOfLatestToast());
        // A mismatch stores nothing, so the password is still empty.
        assertEquals("", AppManager.getTeenagerPassword());
        a.edt_pass2.setText("1234");
        click(a, R.id.tv_done);
        assertEquals("1234", AppManager.getTeenagerPassword());
        // A match stores the password and sets the screen's result to OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        CloseTeenagerActivity c = Robolectric.buildActivity(CloseTeenagerActivity.class).setup().get();
        c.edt_pass.setText("4321");
        click(c, R.id.tv_done);
        assertEquals("输入密码错误", ShadowToast.getTextOfLatestToast());
        c.edt_pass.setText("1234");
        click(c, R.id.tv_done);
        // The right password clears the stored one, which turns the mode off.
        assertEquals("", AppManager.getTeenagerPassword());
    }

    @Test
    public void mainAsksForThePasswordWhileTheModeIsOn() throws Exception {
        AppManager.setTeenagerPassword("1234");
        LoginTest.saveLogin(10001, "token-10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a password set, the main screen starts the prompt during setup, and its intent is
        // kept so a result can be handed back.
        Intent ask = waitForStart(main);
        QuitTeenagerActivity q = Robolectric.buildActivity(QuitTeenagerActivity.class, ask).setup().get();
        q.edt_pass.setText("4321");
        click(q, R.id.tv_done);
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        q.edt_pass.setText("1234");
        click(q, R.id.tv_done);
        assertEquals(Activity.RESULT_OK, shadowOf(q).getResultCode());
        // An OK result leaves the main screen running, and a cancelled one finishes it.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals(false, main.isFinishing());
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
    }
}
