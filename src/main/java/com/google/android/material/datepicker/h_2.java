/*
 * Wraps a point in time as a parcelable calendar date validator that accepts dates from the point
 * on. The check goes to Material's own forward validator, and the parcel carries only that one
 * long.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;

/**
 * Material's DateValidatorPointForward under its renamed name: a date is valid from the point on.
 */
public final class h_2 implements CalendarConstraints.DateValidator {
    public static final Creator<h_2> CREATOR = new Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel source) {
            return new h_2(source.readLong());
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };

    public final long a;

    public h_2(long point) {
        this.a = point;
    }

    @Override
    public boolean isValid(long date) {
        // A fresh Material validator is built on each check; the answer depends only on a.
        return DateValidatorPointForward.from(a).isValid(date);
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
