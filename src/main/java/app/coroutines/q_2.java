package app.coroutines;

/**
 * R8-merged static helpers under their renamed name; only the members the code calls.
 */
public final class q_2 {
    private q_2() {
    }

    /** One step of a data class's hashCode over a packed colour (a ULong): (hash + hash(value)) * factor. */
    public static int s(int hash, int factor, long value) {
        return (hash + wi.u_2.a(value)) * factor;
    }
}
