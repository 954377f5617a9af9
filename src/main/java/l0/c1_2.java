package l0;

public abstract class c1_2 {
    public static final String a = tj.u_2.O(10, "H");

    // Packs the measured width into the high and the height into the low 32 bits
    public static final long a(e3.n0_2 style, androidx.compose.ui.unit.Density density, i3.i resolver, String text, int lines) {
        e3.a_2 paragraph = e3.e0_2.a(text, style, q3.b_2.b(0, 0, 15), density, resolver, lines, 64);
        // For example, width 80 and height 20 pack to (80L << 32) | 20. Masking the low half keeps
        // a negative height from setting the high bits.
        return (long) n0_2.n(paragraph.a_4.e()) << 32 | n0_2.n(paragraph.b()) & 0xffffffffL;
    }

    /**
     * Measures the fixed string a on a single line.
     */
    public static long b(e3.n0_2 style, androidx.compose.ui.unit.Density density, i3.i resolver) {
        return a(style, density, resolver, a, 1);
    }
}
