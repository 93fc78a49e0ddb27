/*
 * Drives the Me tab of a logged-in main screen through Robolectric. It checks the profile line,
 * then edits age, sex, star sign and intro through pickers and an edit dialog, reading each result
 * back from the views and from the first stored user row. It also checks that the suggestions row
 * copies a text to the clipboard and that the settings row starts the settings screen. The steps
 * must run in order, because each edit builds on the row left by the one before.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import com.example.wx100_12.activity.MainActivity;
import com.example.wx100_12.activity.SettingActivity;
import com.example.wx100_12.db.GreenDaoManager;
import com.example.wx100_12.db.UserData;
import com.example.wx100_12.fragment.MeFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MeTest extends AppTest {

    /**
     * Clicks a view inside the dialog, then drains the main looper so queued callbacks, toasts and
     * dismissals have run before the caller asserts. It returns the same dialog so a test can keep
     * tapping it, and other test classes reuse it.
     */
    static Dialog tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Takes the first stored user row, so the local table must hold at least one user; on an empty
     * table get(0) throws.
     */
    private static UserData row() {
        return GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().loadAll().get(0);
    }

    @Test
    public void showsTheLocalProfileSavesItsEditsAndOpensItsRows() throws Exception {
        LoginTest.saveLogin(10001, "token-10001");
        loadConfig(); // the splash: config, auto-login, session
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_me);
        // The Me fragment is read from slot 5 of the activity's tab array, after its tab has been
        // clicked.
        MeFragment me = (MeFragment) main.tabs[5];
        assertEquals("小橘 女 22 未开通", me.name.getText() + " " + me.sex_text.getText() + " " + me.age_text.getText() + " " + me.vip_time.getText());

        click(main, R.id.age_layout);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(R.id.year);
        // Moves the year 30 back from the picker's current value, so the stored age becomes 30
        // whatever the current year is.
        year.setValue(year.getValue() - 30);
        // button1 is the platform's positive dialog button.
        tap(picker, android.R.id.button1);
        assertEquals(30, row().getAge());

        click(main, R.id.sex_layout);
        picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(0);
        tap(picker, android.R.id.button1);
        // Index 0 of the sex picker shows as 男 and is stored as sex 1.
        assertEquals("男 1", me.sex_text.getText() + " " + row().getSex());

        click(main, R.id.xz_layout);
        picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(2);
        tap(picker, android.R.id.button1);
        click(main, R.id.jj_bottom);
        // An OK tap with the field still empty is refused with a toast, and the dialog stays open
        // for the second tap below.
        Dialog edit = tap(ShadowDialog.getLatestDialog(), R.id.ok);
        assertEquals("输入内容不能为空哦~", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edt)).setText("爱晒太阳");
        tap(edit, R.id.ok);
        // The age text keeps the 30 set earlier, and index 2 of the star-sign picker is stored as
        // 双子座.
        assertEquals("30 双子座 爱晒太阳", me.age_text.getText() + " " + row().getXz() + " " + row().getJj());

        click(main, R.id.suggestions_rl);
        tap(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals("maomi_complaint", main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        click(main, R.id.setting_layout);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
