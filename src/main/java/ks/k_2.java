package ks;

/**
 * A class R8 merged into app/shared/ComponentHolder's kind 25 (which keeps one as its tertiary value); a is its
 * kind, b the holder it was made for.
 */
public final class k_2 {
    public final int a;
    public final Object b;

    public k_2(int kind, Object owner) {
        a = kind;
        b = owner;
    }
}
