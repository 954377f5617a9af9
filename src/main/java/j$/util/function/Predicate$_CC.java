package j$.util.function;

import java.util.function.Predicate;

/**
 * The desugaring library's companion of Predicate's default methods under the name these files
 * use: and, negate and or, as Predicate defines them.
 */
public final class Predicate$_CC {

    private Predicate$_CC() {
    }

    public static Predicate $default$and(Predicate first, Predicate other) {
        return t -> first.test(t) && other.test(t);
    }

    public static Predicate $default$negate(Predicate predicate) {
        return t -> !predicate.test(t);
    }

    public static Predicate $default$or(Predicate first, Predicate other) {
        return t -> first.test(t) || other.test(t);
    }
}
