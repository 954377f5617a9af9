package v3;

/**
 * An R8-renamed library type that app.norletia.RatingComparator kind 19 orders by its int field b.
 * Plain class with only the member read; the program never builds one.
 */
public final class f {
    public int b;
}
