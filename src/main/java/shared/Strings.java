/*
 * Static-only helper: concat("a", "b") gives "ab", first text first.
 */
package shared;

/** Joins two texts. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
