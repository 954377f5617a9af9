/*
 * Carries the single required oneRoute flag for the select-map screen. It can be rebuilt from a
 * Bundle, and instances are compared and hashed by that flag alone.
 */
package selectmap;

import android.os.Bundle;

import app.util.MiscUtilsKt;

public final class SelectMapFragmentArgs implements x5.g_2 {
    public final boolean oneRoute;

    public SelectMapFragmentArgs(boolean oneRoute) {
        this.oneRoute = oneRoute;
    }

    public static SelectMapFragmentArgs fromBundle(Bundle bundle) {
        boolean oneRoute;
        // fromBundle fails fast: when the bundle check fails, it throws IllegalArgumentException
        // rather than falling back to false.
        if (MiscUtilsKt.hasBundleExtra(bundle, "bundle", SelectMapFragmentArgs.class, "oneRoute")) {
            oneRoute = bundle.getBoolean("oneRoute");
            return new SelectMapFragmentArgs(oneRoute);
        }
        throw new IllegalArgumentException("Required argument \"oneRoute\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectMapFragmentArgs)) {
            return false;
        }
        SelectMapFragmentArgs that = (SelectMapFragmentArgs) object;
        return this.oneRoute == that.oneRoute;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this hash
        // matches the boxed flag.
        return this.oneRoute ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "SelectMapFragmentArgs(oneRoute=" + this.oneRoute + ")";
    }
}
