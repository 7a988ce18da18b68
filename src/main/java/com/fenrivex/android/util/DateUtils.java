/*
 * Converts between date strings, Date objects and millisecond values using fixed patterns and the
 * China locale. Every string input goes through parse, which accepts several layouts. Each public
 * method maps a parse failure to its own fallback: an empty string, the input itself, 0 or null. A
 * new SimpleDateFormat is built on each call, so no formatter instance is shared between threads.
 */
package com.fenrivex.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 解析 "2018-05-01 12:30:00"、"2018-05-01T12:30:00"、"2018-05-01 12:30"、"2018-05-01"，失败返回 null
     */
    private static Date parse(String text) {
        if (text == null) return null;
        // Replaces 'T' and '/' with a space and '-', so slash-separated or ISO-style input matches
        // the dash patterns below.
        String s = text.trim().replace('T', ' ').replace('/', '-');
        // Tries the longest pattern first. SimpleDateFormat.parse(String) accepts a matching
        // prefix and ignores the rest, so trying the date-only pattern first would silently drop
        // the time part.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", DATE_TIME, DATE}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 日期时间转日期 yyyy-MM-dd
     */
    public static String getDateByDateTime(String dateTime) {
        Date date = parse(dateTime);
        // Returns unparseable input unchanged, and turns null into "".
        return date == null ? (dateTime == null ? "" : dateTime) : format(date, DATE);
    }

    /**
     * 毫秒转日期 yyyy-MM-dd
     */
    public static String getDateByLong(long millis) {
        return format(new Date(millis), DATE);
    }

    /**
     * 当前日期时间 yyyy-MM-dd HH:mm
     */
    public static String getCurrentDateTime() {
        return format(new Date(), DATE_TIME);
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getCurrentDateMonthDay() {
        return format(new Date(), DATE);
    }

    /**
     * 日期加若干个月
     */
    public static String dateMonthAdd(String date, int months) {
        Date d = parse(date);
        if (d == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // Calendar clamps the day to the end of the target month, so adding one month to the 31st
        // gives the 30th when the next month has 30 days.
        calendar.add(Calendar.MONTH, months);
        return format(calendar.getTime(), DATE);
    }

    /**
     * 字符串转 Date，失败返回 null
     */
    public static Date getDateByString(String date) {
        return parse(date);
    }

    /**
     * 日期时间转 MM-dd
     */
    public static String getDateMonthByDateTime(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? "" : format(date, "MM-dd");
    }

    /**
     * 日期时间转 M月d
     */
    public static String getMonthDayByStringDateTime(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? "" : format(date, "M月d");
    }

    /**
     * 字符串转毫秒，失败返回 0
     */
    public static long getLongDateByString(String date) {
        Date d = parse(date);
        return d == null ? 0 : d.getTime();
    }

    /**
     * 比较开始和结束时间：1 开始晚于结束，2 相等，3 开始早于结束，0 无法解析
     */
    public static int compareDateTime(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) return 0;
        // Integer.signum of compareTo gives 1, 0 or -1, so subtracting it from 2 yields 1, 2 or 3.
        // For example, a start after the end gives 2 - 1 = 1.
        return 2 - Integer.signum(s.compareTo(e));
    }
}
