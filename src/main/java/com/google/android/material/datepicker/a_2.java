package com.google.android.material.datepicker;

/**
 * Material's CalendarConstraints.Builder under its renamed name: a is the start, b the end, c the
 * month to open at (null: the builder's choice), d the first day of the week (0: the locale's), e
 * the validator (null: any date after the start); a() builds the constraints.
 */
public final class a_2 {
    public long a = CalendarConstraints.Builder.DEFAULT_START;
    public long b = CalendarConstraints.Builder.DEFAULT_END;
    public Long c;
    public int d;
    public CalendarConstraints.DateValidator e;

    public CalendarConstraints a() {
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder().setStart(a).setEnd(b)
                .setFirstDayOfWeek(d);
        if (c != null) {
            builder.setOpenAt(c);
        }
        if (e != null) {
            builder.setValidator(e);
        }
        return builder.build();
    }
}
