/*
 * Holds the navigation arguments for the additions screen. fromBundle reads the one required int,
 * screenType, from a Bundle and wraps it. Equality, the hash and the string form all depend on
 * that single value.
 */
package app.norletia;

import android.os.Bundle;

import bundles.BundleChecks;

import app.continuations.NavArgs;

import app.draberel.LayoutUtilsKt;

/**
 * Arguments of the additions screen. screenType is 0 for additions, 1 for returns and 2 for
 * penalties, as NorleTiaFragmentActions sets it.
 */
public final class NorleTiaAdditionsFragmentArgs implements NavArgs {
    public final int screenType;

    public NorleTiaAdditionsFragmentArgs(int screenType) {
        this.screenType = screenType;

    }

    /**
     * A missing key throws IllegalArgumentException. A present key goes through getInt, which
     * returns a primitive int, so no null check follows.
     */
    public static final NorleTiaAdditionsFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleChecks.containsArgument(bundle, "bundle", NorleTiaAdditionsFragmentArgs.class, "screenType")) {
            throw new IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue");
        } else {
            int screenType = bundle.getInt("screenType");
            return new NorleTiaAdditionsFragmentArgs(screenType);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof NorleTiaAdditionsFragmentArgs) ? false : this.screenType == ((NorleTiaAdditionsFragmentArgs) other).screenType;
        }
    }

    @Override
    public final int hashCode() {
        // The int itself is the hash, so equal screenType values give equal hashes, as equals
        // requires.
        return this.screenType;
    }


    @Override
    public final String toString() {
        return LayoutUtilsKt.builderWithInt(this.screenType, "NorleTiaAdditionsFragmentArgs(screenType=", ")").toString();
    }
}
