package com.lormevan.client.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择弹窗
 */
public class DialogUtils {

    /** How many years back the year column reaches. */
    private static final int YEARS_BACK = 10;

    /**
     * Dialogs need an activity window to attach to.
     */
    private final Activity mActivity;

    public interface OnItemListener {
        /**
         * @param data  the chosen month as "yyyy-MM"
         * @param month the month alone, "MM"
         */
        void onClick(String data, String month);

        /** The 取消 button: no date chosen. */
        void onCancel();
    }

    public DialogUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Shows a year and month picker (type 3, the only kind there is),
     * starting at the current month and reaching YEARS_BACK years back. 确定 reports the choice,
     * 取消 reports onCancel; dismissing with back reports nothing.
     */
    public void showDataDioalog(int type, final OnItemListener listener) {
        Calendar now = Calendar.getInstance();
        final int thisYear = now.get(Calendar.YEAR);

        final NumberPicker yearPicker = new NumberPicker(mActivity);
        // The year column runs from YEARS_BACK years ago up to this year; later years cannot be
        // chosen.
        yearPicker.setMinValue(thisYear - YEARS_BACK);
        yearPicker.setMaxValue(thisYear);
        yearPicker.setValue(thisYear);
        // No wrapping, so scrolling past this year does not jump to the oldest one.
        yearPicker.setWrapSelectorWheel(false);
        // Keeps the pickers' inner text fields from taking focus and raising the keyboard.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        final NumberPicker monthPicker = new NumberPicker(mActivity);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH counts from 0; the column shows 1 to 12.
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 gives each picker half the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(yearPicker, params);
        // A copy, as one LayoutParams instance goes with one view.
        layout.addView(monthPicker, new LinearLayout.LayoutParams(params));

        new AlertDialog.Builder(mActivity)
                .setTitle("选择月份")
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Two digits, e.g. 3 becomes "03", so data reads "yyyy-MM".
                        String month = String.format(Locale.CHINA, "%02d", monthPicker.getValue());
                        listener.onClick(yearPicker.getValue() + "-" + month, month);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public interface OnTimePickedListener {
        void onTimePicked(String time);
    }

    /**
     * A date, then an hour, from now on; handed over as "yyyy-MM-dd HH:mm". A time already past
     * is refused with a toast.
     */
    public static void showVisitTimeDialog(Context context, OnTimePickedListener listener) {
        final Calendar now = Calendar.getInstance();
        // The time dialog opens only after a date is set. It starts at the next whole hour (from
        // 23:xx it starts at 00:00), in 24-hour mode.
        DatePickerDialog dateDialog = new DatePickerDialog(context, (datePicker, year, month, day) ->
                new TimePickerDialog(context, (timePicker, hour, minute) -> {
                    Calendar picked = Calendar.getInstance();
                    // Seconds set to 0; month is 0-based from the picker, as Calendar expects.
                    picked.set(year, month, day, hour, minute, 0);
                    // Compared with the time at confirmation; a refused pick calls no listener,
                    // and the user must start again.
                    if (picked.before(Calendar.getInstance())) {
                        ToastUtil.show("上门时间不能早于当前时间");
                        return;
                    }
                    // Month shifted to 1-12 for the text.
                    listener.onTimePicked(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute));
                }, (now.get(Calendar.HOUR_OF_DAY) + 1) % 24, 0, true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Earlier days cannot be picked; the second taken off keeps today itself inside the range.
        dateDialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
        dateDialog.show();
    }
}
