/*
 * Sets up a WebView for agreement pages: a wide viewport with overview mode fits the page to the
 * screen width, and the default encoding is UTF-8.
 */
package com.app.login.web;

import android.webkit.WebSettings;

public class WebSettingsUtil {
    /** 协议页面：自适应屏幕宽度，UTF-8 */
    public static void configure(WebSettings settings) {
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }
}
