/*
 * Holds the parentPlace id passed to RoomsFragment, with equals and hashCode based on that one
 * long. fromBundle reads the id from the "parentPlace" key and falls back to 0 when the key is
 * missing, and the rest of the screen treats 0 as the top level.
 */
package app.meeting3;

import android.os.Bundle;

import app.continuations.NavArgs;
import app.util.MiscUtilsKt;

public final class RoomsFragmentArgs implements NavArgs {

    public final long parentPlace;

    public RoomsFragmentArgs(long parentPlace) {
        this.parentPlace = parentPlace;
    }

    public static final RoomsFragmentArgs fromBundle(Bundle bundle) {
        long parent;
        if (MiscUtilsKt.hasBundleExtra(bundle, "bundle", RoomsFragmentArgs.class, "parentPlace")) {
            // Reached only when hasBundleExtra confirms the key, so a stored id and an absent one
            // are told apart before reading.
            parent = bundle.getLong("parentPlace");
        } else {
            parent = 0L;
        }
        return new RoomsFragmentArgs(parent);
    }

    @Override
    public final int hashCode() {
        long value = this.parentPlace;
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for example 0x100000001
        // gives 0x100000000, which casts to 0.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return MiscUtilsKt.concatLong(this.parentPlace, "RoomsFragmentArgs(parentPlace=", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RoomsFragmentArgs) && this.parentPlace == ((RoomsFragmentArgs) obj).parentPlace;
    }
}
