package com.lormevan.client.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 文本与输入校验的公共方法
 */
public class CommonHelper {

    /**
     * Shows text in the TextView with the first occurrence of highlighted drawn in the app blue at
     * textSizePx pixels; the rest keeps the TextView's own colour and size.
     */
    public static void setTextMultiColor(TextView tv, int textSizePx, String highlighted, String text) {
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(highlighted);
        // An empty highlighted would match at 0, so it is skipped; text and highlighted must not
        // be null.
        if (start >= 0 && highlighted.length() > 0) {
            int end = start + highlighted.length();
            // EXCLUSIVE_EXCLUSIVE: text inserted at either edge of the range does not take the
            // style.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#175CA9")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(textSizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(span);
    }

    /**
     * 是否为手机号：1开头，第二位3-9，共11位
     */
    public static boolean isPhoneNumber(String phone) {
        // Trimmed first, so " 13800000000 " passes; "12800000000" fails on the second digit.
        return check(phone == null ? null : phone.trim(), "^1[3-9]\\d{9}$");
    }

    /**
     * Whether the whole value matches the regular expression; null never matches.
     */
    public static boolean check(String value, String regex) {
        if (value == null) {
            return false;
        }
        // matches() needs the whole value to match; the pattern is compiled on every call.
        return Pattern.compile(regex).matcher(value).matches();
    }
}
