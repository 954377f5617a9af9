/*
 * Navigation arguments for the list screen, carrying an optional parent group UUID. Equality and
 * hashing both depend on that single field.
 */
package app.galderen.ui;

import android.os.Bundle;

import support2.NullChecks;
import app.continuations.NavArgs;
import app.draberel.LayoutUtilsKt;
import app.util.MiscUtilsKt;

public final /* data */ class ListFragmentArgs implements NavArgs {

    public final String parentUuid;

    public ListFragmentArgs(String str) {
        this.parentUuid = str;
    }

    public static final ListFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without the parentUuid key yields args with a null parentUuid rather than
        // failing.
        String str = MiscUtilsKt.hasArgument(bundle, "bundle", ListFragmentArgs.class, "parentUuid")
                ? bundle.getString("parentUuid") : null;
        return new ListFragmentArgs(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListFragmentArgs)) {
            return false;
        }
        ListFragmentArgs listFragmentArgs = (ListFragmentArgs) other;
        return NullChecks.areEqual(this.parentUuid, listFragmentArgs.parentUuid);
    }

    @Override
    public final int hashCode() {
        String str = this.parentUuid;
        // Null maps to 0, which keeps hashCode consistent with equals, where two null UUIDs
        // compare equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return LayoutUtilsKt.concat3("ListFragmentArgs(parentUuid=", this.parentUuid, ")");
    }
}
