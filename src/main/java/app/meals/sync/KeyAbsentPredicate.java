/*
 * Returns true when the string key is absent from the collection returned by store.b(); both modes
 * run the identical null check and contains lookup, so mode never changes the result.
 */
package app.meals.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.continuations.s;

public final class KeyAbsentPredicate implements Function1 {

    public final int mode;
    public final s store;

    public KeyAbsentPredicate(s store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public Object invoke(Object input) {
        boolean contains;
        // A non-String input fails at this cast.
        String ref = (String) input;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ref, "key");
                contains = store.b().contains(ref);
                break;
            default:
                Intrinsics.checkNotNullParameter(ref, "key");
                contains = store.b().contains(ref);
                break;
        }
        return !contains;
    }
}
