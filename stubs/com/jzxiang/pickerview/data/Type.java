// Stand-in for jzxiang TimePickerDialog (not served): only the members this app calls.
package com.jzxiang.pickerview.data;

/** Which fields the picker shows. */
public enum Type {
    YEAR_MONTH
}
