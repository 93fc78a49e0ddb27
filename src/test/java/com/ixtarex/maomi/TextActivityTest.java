package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.miriria.module_login_register.activity.TextActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class TextActivityTest extends AppTest {

    private ShadowWebView open(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class).putExtra("type", type);
        TextActivity activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        waitUntil(() -> web.getLastLoadData() != null);
        return web;
    }

    @Test
    public void showsTheAgreementForType0AndThePrivacyTextForType1() throws Exception {
        assertTrue(open(0).getLastLoadData().data.contains("用户协议"));
        assertTrue(open(1).getLastLoadData().data.contains("隐私政策"));
    }
}
