package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * Material's UtcDates under its renamed name: f is today at midnight UTC, as the picker counts it.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static Calendar f() {
        return UtcDates.getTodayCalendar();
    }
}
