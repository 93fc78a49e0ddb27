/*
 * Reads this app's version name, package name and label from the package manager. If the version
 * lookup throws NameNotFoundException, the result is an empty string. The class shares its simple
 * name with android.content.pm.PackageInfo, so code that uses both must qualify one of them.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageInfo {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
