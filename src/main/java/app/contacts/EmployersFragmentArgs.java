/*
 * Holds the two navigation arguments for the employers screen, a group id that may be null and a
 * from-search flag, and rebuilds them from an Android Bundle; equals, hashCode and toString each
 * cover both fields.
 */
package app.contacts;

import android.os.Bundle;

import app.continuations.NavArgs;
import app.util.MiscUtilsKt;
import support2.NullChecks;

public final class EmployersFragmentArgs implements NavArgs {

    public final String groupId;

    public final boolean isFromSearch;

    public EmployersFragmentArgs(String groupId, boolean isFromSearch) {
        this.groupId = groupId;
        this.isFromSearch = isFromSearch;
    }

    public static final EmployersFragmentArgs fromBundle(Bundle bundle) {
        // groupId is read only when MiscUtilsKt.hasBundleExtra accepts the key; otherwise it stays
        // null.
        String groupId = MiscUtilsKt.hasBundleExtra(bundle, "bundle", EmployersFragmentArgs.class, "groupId") ? bundle.getString("groupId") : null;
        // A missing isFromSearch key yields false instead of failing.
        boolean isFromSearch = bundle.containsKey("isFromSearch")
                ? bundle.getBoolean("isFromSearch") : false;
        return new EmployersFragmentArgs(groupId, isFromSearch);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployersFragmentArgs)) {
            return false;
        }
        EmployersFragmentArgs employersFragmentArgs = (EmployersFragmentArgs) obj;
        return NullChecks.areEqual(this.groupId, employersFragmentArgs.groupId)
                && this.isFromSearch == employersFragmentArgs.isFromSearch;
    }

    @Override
    public final int hashCode() {
        String str = this.groupId;
        // Example: groupId null and isFromSearch true give 0 * 31 + Boolean.hashCode(true) = 1231.
        // Objects that are equal always hash alike, because both fields feed equals as well.
        return Boolean.hashCode(this.isFromSearch)
                + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "EmployersFragmentArgs(groupId=" + this.groupId
                + ", isFromSearch=" + this.isFromSearch + ")";
    }
}
