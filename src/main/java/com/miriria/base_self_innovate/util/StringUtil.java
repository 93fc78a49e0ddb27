/*
 * The blank checks treat null and strings left empty by trim() as empty. isPhone needs 11 digits
 * starting with 1 and then 3 to 9, so 13912345678 passes and 12912345678 fails.
 */
package com.miriria.base_self_innovate.util;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean notEmpty(String s) {
        return !isEmpty(s);
    }

    /** 中国大陆手机号 */
    public static boolean isPhone(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }
}
