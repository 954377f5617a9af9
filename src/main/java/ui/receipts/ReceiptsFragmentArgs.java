/*
 * Carries the single required navigation argument, the receipts date as a string, with value
 * equality based on that string.
 */
package ui.receipts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.StringBuilderHelper;

import app.util.MiscUtilsKt;

public final class ReceiptsFragmentArgs implements NavArgs {
    public final String date;

    public ReceiptsFragmentArgs(String str) {
        this.date = str;
    }

    public static final ReceiptsFragmentArgs fromBundle(Bundle bundle) {
        // Rejects a bundle without the date key, and one whose date is null, each with
        // IllegalArgumentException, so instances built from a bundle always hold a non-null date.
        if (!MiscUtilsKt.hasArgument(bundle, "bundle", ReceiptsFragmentArgs.class, "date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("date");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
        return new ReceiptsFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceiptsFragmentArgs)) {
            return false;
        }
        ReceiptsFragmentArgs other = (ReceiptsFragmentArgs) o;
        // Intrinsics.areEqual compares the strings null-safely, so two args are equal when their
        // date text matches exactly; no date parsing happens here.
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("ReceiptsFragmentArgs(date=", this.date, ")");
    }
}
