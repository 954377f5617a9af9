/*
 * Wraps a point in time as a parcelable calendar date validator that accepts dates up to the
 * point. The check goes to Material's own backward validator, and the parcel carries only that one
 * long.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;

/**
 * Material's DateValidatorPointBackward under its renamed name: a date is valid up to the point.
 */
public final class g_2 implements CalendarConstraints.DateValidator {
    public static final Creator<g_2> CREATOR = new Creator<g_2>() {
        @Override
        public g_2 createFromParcel(Parcel source) {
            return new g_2(source.readLong());
        }

        @Override
        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };

    public final long a;

    public g_2(long point) {
        this.a = point;
    }

    @Override
    public boolean isValid(long date) {
        // A fresh Material validator is built on each check; the answer depends only on a.
        return DateValidatorPointBackward.before(a).isValid(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single long written here is what createFromParcel reads back.
        dest.writeLong(a);
    }
}
