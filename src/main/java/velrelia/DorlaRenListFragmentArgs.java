/*
 * Carries the optional date argument of the greeting-card list screen, read from a Bundle under
 * the key date.
 */
package velrelia;

import android.os.Bundle;

import app.util.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DorlaRenListFragmentArgs implements x5.g_2 {
    public final String date;

    public DorlaRenListFragmentArgs(String date) {
        this.date = date;
    }

    public static final DorlaRenListFragmentArgs fromBundle(Bundle bundle0) {
        // When hasBundleExtra returns false, the date is null and no exception is raised.
        String s = MiscUtilsKt.hasBundleExtra(bundle0, "bundle", DorlaRenListFragmentArgs.class, "date") ? bundle0.getString("date") : null;
        return new DorlaRenListFragmentArgs(s);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DorlaRenListFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, ((DorlaRenListFragmentArgs)other).date);
    }

    @Override
    public final int hashCode() {
        // A null date hashes to 0, and equals treats two null dates as equal, so two argument
        // objects without a date compare equal.
        return this.date == null ? 0 : this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "DorlaRenListFragmentArgs(date=" + this.date + ")";
    }
}
