/*
 * Navigation arguments of the select-target screen with one optional departmentId, read from a
 * Bundle by fromBundle and compared by value.
 */
package app.equipment2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.coroutines.StringBuilderHelper;
import app.util.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectTargetFragmentArgs implements NavArgs {
    public final String departmentId;

    public SelectTargetFragmentArgs(String departmentId) {
        this.departmentId = departmentId;
    }

    public static final SelectTargetFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without the departmentId key gives null rather than an error; the bundle built
        // on a department click carries the key, so it gives that department's id.
        String string = MiscUtilsKt.hasBundleExtra(bundle, "bundle", SelectTargetFragmentArgs.class, "departmentId") ? bundle.getString("departmentId") : null;
        return new SelectTargetFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectTargetFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.departmentId, ((SelectTargetFragmentArgs) other).departmentId);
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, which agrees with equals, since two null ids are equal there.
        String str = this.departmentId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.join("SelectTargetFragmentArgs(departmentId=", this.departmentId, ")");
    }
}
