package com.lormevan.client.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间选择器
 */
public class TimePickUtil {

    /**
     * A picker builder of the given type and title, starting on currentValue ("yyyy-MM"); an
     * empty or unreadable value starts on the current month. Callers add the callback and build.
     */
    public static TimePickerDialog.Builder getBuilder(Context context, String currentValue, String title, Type type) {
        // Start at the current time, which is also used when the text does not parse.
        long current = System.currentTimeMillis();
        if (!TextUtils.isEmpty(currentValue)) {
            try {
                // Only year and month are read, so the picker starts on the first day of that
                // month, at midnight in the device time zone.
                current = new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(currentValue).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new TimePickerDialog.Builder()
                .setType(type)
                .setTitleStringId(title)
                .setCurrentMillseconds(current);
    }
}
