/*
 * Collects three facts about the install and the device: the channel from the manifest meta-data,
 * the device model, and the ANDROID_ID.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class SystemInfo {
    /** 渠道：manifest 的 meta-data "CHANNEL"，没有时为 "official" */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString gives null for a missing key or a value that is not a string, so
            // both cases fall back to official.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "official";
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** Android no longer gives apps the MAC address: the device's ANDROID_ID stands for it. */
    public static String getMacAddress(Context context) {
        // Settings.Secure.getString returns null when the value is not set, which is turned into
        // an empty string here so callers never get null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
