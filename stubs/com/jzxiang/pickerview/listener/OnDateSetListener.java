// Stand-in for jzxiang TimePickerDialog (not served): only the members this app calls.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    /** @param millseconds the picked time: the first moment of the picked month */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
