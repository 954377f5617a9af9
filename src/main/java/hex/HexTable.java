package hex;

/** Each byte value's two lowercase hex digits, the first in bits 8-15 and the second in bits 0-7 (com.bumptech.glide.f). */
public final class HexTable {
    public static final int[] table = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            table[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }

    private HexTable() {
    }
}
