package q3;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Compose's ConstraintsKt under its renamed name. Constraints and sizes travel as their packed
 * longs; the work is done by the public Constraints API (through a_2, which takes them typed).
 */
public final class b_2 {
    private b_2() {
    }

    /** Packs the four bounds, as Constraints(minWidth, maxWidth, minHeight, maxHeight) does. */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints(minWidth, maxWidth) with the mask's set bits (1, 2, 4, 8) left to their defaults. */
    public static long b(int minWidth, int maxWidth, int mask) {
        int infinity = androidx.compose.ui.unit.Constraints.Infinity;
        return ConstraintsKt.Constraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? infinity : maxWidth, 0, infinity);
    }

    /** The size (width in the high 32 bits, height in the low) coerced into the constraints. */
    public static long d(long constraints, long size) {
        return a_2.constrain(constraints, size);
    }

    public static int f(int height, long constraints) {
        return a_2.constrainHeight(constraints, height);
    }

    public static int g(int width, long constraints) {
        return a_2.constrainWidth(constraints, width);
    }

    /** The constraints shrunk (or grown) by the horizontal and vertical amounts. */
    public static long i(int horizontal, int vertical, long constraints) {
        return a_2.offset(constraints, horizontal, vertical);
    }

    /** A size that no Constraints can hold. */
    public static void l(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
