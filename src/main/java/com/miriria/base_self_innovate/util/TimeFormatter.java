/*
 * Picks a date pattern by comparing the year, then the day of the year, with the current time in
 * the default time zone.
 */
package com.miriria.base_self_innovate.util;

import java.util.Calendar;

/** 消息时间：今天 HH:mm，今年 MM-dd，更早 yyyy-MM-dd */
public class TimeFormatter {
    public static String format(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            return DateUtil.format(millis, "yyyy-MM-dd");
        }
        // The same year and the same day of the year mean today: a time this morning shows as
        // 09:30, and one from last month as 05-12.
        return DateUtil.format(millis, now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd");
    }
}
