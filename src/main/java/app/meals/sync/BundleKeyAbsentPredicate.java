/*
 * Reports whether a string key is missing from the held Bundle: invoke casts the input to String,
 * runs containsKey on the bundle and returns the negated result as a boxed Boolean.
 */
package app.meals.sync;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BundleKeyAbsentPredicate implements Function1 {

    public final int mode;
    public final Bundle bundle;

    public BundleKeyAbsentPredicate(int mode, Bundle bundle) {
        this.mode = mode;
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object input) {
        boolean contains;
        String key = (String) input;
        // Both branches perform the same lookup; mode only changes the parameter name reported if
        // the key is null.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "source");
                contains = bundle.containsKey(key);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(key, "argName");
                Intrinsics.checkNotNullParameter(bundle, "source");
                contains = bundle.containsKey(key);
                break;
            }
        }
        return !contains;
    }
}
