/*
 * Checks that the text screen loads the user agreement for type 0 and the privacy text for type 1
 * into its WebView with loadDataWithBaseURL. open() builds the screen with the given type and
 * polls until the WebView has received data, since the text arrives from the server
 * asynchronously.
 */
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
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        return web;
    }

    @Test
    public void showsTheAgreementForType0AndThePrivacyTextForType1() throws Exception {
        // as a plain string: a data URL would end at '#' and read '%' as an escape
        String agreement = server.data.getAsJsonObject("apps").getAsJsonObject("com.ixtarex.maomi").getAsJsonObject("article").get("userProtocol").getAsString();
        // The loaded data must equal the server's stored userProtocol string exactly, with no
        // escaping or cutting.
        assertEquals(agreement, open(0).getLastLoadDataWithBaseURL().data);
        // Type 1 is only checked loosely, for the presence of the privacy-policy heading.
        assertTrue(open(1).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
    }
}
