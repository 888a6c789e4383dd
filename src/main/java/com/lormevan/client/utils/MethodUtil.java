package com.lormevan.client.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 常用方法
 */
public class MethodUtil {

    /**
     * Joins the parameters as "key=value" pairs with "&", keys in ascending order, e.g.
     * {v=1, a=2} gives "a=2&v=1". This is the text that request signing hashes.
     */
    public static String createLinkString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Natural String order, so upper-case keys come before lower-case: "B" before "a".
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            if (i > 0) {
                sb.append("&");
            }
            // Values are appended as they are, without URL encoding; a null value gives "key=".
            sb.append(key).append("=").append(value == null ? "" : value);
        }
        return sb.toString();
    }

    /**
     * A random UUID without the hyphens, used as a unique file name.
     */
    public static String getUUID() {
        // 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Formats epoch milliseconds with the given pattern, e.g. "yyyy-MM" gives "2024-05".
     */
    public static String formatMilles(long millis, String pattern) {
        // A new formatter per call; SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static boolean isEmpty(String str) {
        // Only null and "" are empty; " " is not.
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 是否为非负数字，可带小数，如 "10"、"10.5"
     */
    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        // Trimmed first; "-1", ".5" and "1." do not match.
        return Pattern.compile("^\\d+(\\.\\d+)?$").matcher(str.trim()).matches();
    }
}
