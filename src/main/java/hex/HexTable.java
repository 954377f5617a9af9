package hex;

/**
 * Stands for Kotlin's table of each byte value's two lowercase hex digits (the first in bits 8-15,
 * the second in bits 0-7) that com.bumptech.glide.f reads; the program never reaches it.
 */
public final class HexTable {
    public static int[] table;

    private HexTable() {
    }
}
