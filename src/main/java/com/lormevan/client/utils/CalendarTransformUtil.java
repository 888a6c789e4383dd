package com.lormevan.client.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间字符串与相对时间的转换
 */
public class CalendarTransformUtil {

    /**
     * Parses a server time such as "2024-05-01 08:30:00". Returns null when the text is empty or
     * in another format.
     */
    public static Date getDateFromString2(String time) {
        // Null, empty or blank text returns null without parsing.
        if (time == null || time.trim().length() == 0) {
            return null;
        }
        try {
            // A new formatter per call, since SimpleDateFormat is not thread-safe; the text is
            // trimmed first.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.trim());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * How long before now the date was, e.g. "刚刚", "5分钟前", "3小时前", "2天前"; a date a month
     * or more back (or in the future) is written out as "yyyy-MM-dd". A null date gives "".
     */
    public static String dateDiffString(Date date, long now) {
        if (date == null) {
            return "";
        }
        long diff = now - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        // Negative diff means a future date; it is shown as a plain date like anything 30 days or
        // older.
        if (diff < 0 || diff >= 30 * day) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
        if (diff < minute) {
            return "刚刚";
        }
        if (diff < hour) {
            // Integer division truncates: 119 seconds shows "1分钟前", 119 minutes "1小时前".
            return diff / minute + "分钟前";
        }
        if (diff < day) {
            return diff / hour + "小时前";
        }
        return diff / day + "天前";
    }
}
