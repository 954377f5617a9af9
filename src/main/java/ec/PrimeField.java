package ec;

import equipment.MultiHolder;

/**
 * Stands for the barcode library's field of integers modulo a prime (ModulusGF) that R8 merged into
 * equipment.MultiHolder (kind 15, its polynomials): its zero polynomial and its arithmetic. The
 * program never constructs it.
 */
public abstract class PrimeField {
    public MultiHolder zero;

    public abstract int add(int a, int b);

    public abstract int multiply(int a, int b);
}
