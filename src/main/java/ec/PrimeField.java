package ec;

import equipment.MultiHolder;

/**
 * Stands for the barcode library's field of integers modulo a prime that R8 merged into
 * equipment.MultiHolder (kind 15, its polynomials); zero is the field's zero polynomial. The
 * program never constructs it.
 */
public final class PrimeField {
    public final int modulus;
    public final MultiHolder zero;

    public PrimeField(int modulus) {
        this.modulus = modulus;
        this.zero = new MultiHolder(this, new int[]{0});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        return (int) ((long) a * b % modulus);
    }
}
