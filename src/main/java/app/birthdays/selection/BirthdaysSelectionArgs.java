/*
 * Holds the two navigation arguments of the birthdays selection screen, a group id and a
 * selectable flag, and rebuilds them from a Bundle. fromBundle requires both keys and throws
 * otherwise; equals, hashCode and toString compare and print both fields.
 */
package app.birthdays.selection;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdaysSelectionArgs implements NavArgs {
    public final String groupId;
    public final boolean selectable;

    public BirthdaysSelectionArgs(String groupId, boolean selectable) {
        this.groupId = groupId;
        this.selectable = selectable;
    }

    /**
     * Both arguments are required: a missing one throws IllegalArgumentException before any object
     * is built. The selectable key is checked with containsKey because Bundle.getBoolean would
     * quietly return false for an absent key. groupId is read with getString, which yields null
     * for a null mapping, so the field may be null.
     */
    public static final BirthdaysSelectionArgs fromBundle(Bundle bundle) {
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", BirthdaysSelectionArgs.class, "groupId")) {
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("groupId");
        if (!bundle.containsKey("selectable")) {
            throw new IllegalArgumentException("Required argument \"selectable\" is missing and does not have an android:defaultValue");
        }
        return new BirthdaysSelectionArgs(string, bundle.getBoolean("selectable"));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BirthdaysSelectionArgs)) {
            return false;
        }
        BirthdaysSelectionArgs birthdaysSelectionArgs = (BirthdaysSelectionArgs) obj;
        return Intrinsics.areEqual(this.groupId, birthdaysSelectionArgs.groupId) && this.selectable == birthdaysSelectionArgs.selectable;
    }

    public int hashCode() {
        String str = this.groupId;
        // A null groupId counts as 0, and the flag adds 1231 for true or 1237 for false. So (null,
        // true) hashes to 1231, and ("a", false) to 97*31+1237 = 4244.
        return ((str == null ? 0 : str.hashCode()) * 31) + (this.selectable ? 1231 : 1237);
    }

    public String toString() {
        return "BirthdaysSelectionFragmentArgs(groupId=" + this.groupId + ", selectable=" + this.selectable + ")";
    }
}
