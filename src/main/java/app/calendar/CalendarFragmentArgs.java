/*
 * Holds the one required navigation argument of the calendar screen, the shift number, and reads
 * it from a Bundle. Equality and hashing depend only on that int.
 */
package app.calendar;

import android.os.Bundle;

import app.draberel.LayoutUtilsKt;

import bundles.BundleChecks;

public final class CalendarFragmentArgs implements x5.g_2 {

    public final int shiftNumber;

    public CalendarFragmentArgs(int i) {
        this.shiftNumber = i;
    }

    public static final CalendarFragmentArgs fromBundle(Bundle bundle) {
        // The presence check must come before getInt, because Bundle.getInt returns 0 for a
        // missing key and would pass a silent 0 shift number.
        if (!BundleChecks.containsArgument(bundle, "bundle", CalendarFragmentArgs.class, "shiftNumber")) {
            throw new IllegalArgumentException("Required argument \"shiftNumber\" is missing and does not have an android:defaultValue");
        }
        return new CalendarFragmentArgs(bundle.getInt("shiftNumber"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CalendarFragmentArgs) && this.shiftNumber == ((CalendarFragmentArgs) obj).shiftNumber;
    }

    @Override
    public final int hashCode() {
        // The shift number itself is the hash, so args built with 3 and 3 hash and compare the
        // same.
        return this.shiftNumber;
    }

    @Override
    public final String toString() {
        return LayoutUtilsKt.builderWithInt(this.shiftNumber, "NorleTiaCalendarFragmentArgs(shiftNumber=", ")").toString();
    }
}
