package query;

/**
 * The bindings of a query built with its arguments (Room keeps these arrays non-public): per
 * 1-based position, the type code (1 long, 2 double, 3 string, 4 blob, 5 null) and the value in
 * the array of that type.
 */
public final class BoundQuery {
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public BoundQuery(int[] types, long[] longs, double[] doubles, String[] strings, byte[][] blobs) {
        this.types = types;
        this.longs = longs;
        this.doubles = doubles;
        this.strings = strings;
        this.blobs = blobs;
    }
}
