/*
 * Typed navigation arguments for NorleTiaFragment: a required non-null employeeId string and a
 * required isOpenedByLeader flag. fromBundle parses both from a Bundle, and the resulting objects
 * are compared by value.
 */
package app.norletia;

import android.os.Bundle;

import bundles.BundleChecks;

import app.continuations.NavArgs;

import support2.NullChecks;

public final class NorleTiaFragmentArgs implements NavArgs {
    public final String employeeId;
    public final boolean isOpenedByLeader;

    public NorleTiaFragmentArgs(String employeeId, boolean isOpenedByLeader) {
        this.employeeId = employeeId;
        this.isOpenedByLeader = isOpenedByLeader;
    }

    /**
     * Checks run in this order: missing employeeId, then null employeeId, then missing
     * isOpenedByLeader. Each failure throws IllegalArgumentException, and neither argument gets a
     * default.
     */
    public static final NorleTiaFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleChecks.containsArgument(bundle, "bundle", NorleTiaFragmentArgs.class, "employeeId")) {
            throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
        } else {
            String employeeId = bundle.getString("employeeId");
            if (employeeId == null) {
                throw new IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("isOpenedByLeader")) {
                throw new IllegalArgumentException("Required argument \"isOpenedByLeader\" is missing and does not have an android:defaultValue");
            } else {
                boolean isOpenedByLeader = bundle.getBoolean("isOpenedByLeader");
                return new NorleTiaFragmentArgs(employeeId, isOpenedByLeader);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NorleTiaFragmentArgs)) {
            return false;
        } else if (!NullChecks.areEqual(this.employeeId, ((NorleTiaFragmentArgs) other).employeeId)) {
            return false;
        } else {
            return this.isOpenedByLeader == ((NorleTiaFragmentArgs) other).isOpenedByLeader;
        }
    }

    @Override
    public final int hashCode() {
        int employeeIdHash = this.employeeId.hashCode();
        // Mixes in the flag with the values Boolean.hashCode uses, 1231 for true and 1237 for
        // false. For example, an id hash of 10 with true gives 10*31 + 1231 = 1541.
        return employeeIdHash * 31 + (this.isOpenedByLeader ? 1231 : 1237);
    }


    @Override
    public final String toString() {
        return "NorleTiaFragmentArgs(employeeId=" + this.employeeId + ", isOpenedByLeader=" + this.isOpenedByLeader + ")";
    }
}
