package j$.util;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * The desugaring library's dispatch of Collection's default methods under the name these files
 * use: removeIf hands on to Collection.removeIf.
 */
public final class Collection$_EL {

    private Collection$_EL() {
    }

    public static boolean removeIf(Collection collection, Predicate filter) {
        return collection.removeIf(filter);
    }
}
