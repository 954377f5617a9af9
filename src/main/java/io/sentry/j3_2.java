package io.sentry;

/**
 * FingerprintManagerCompat.CryptoObject under its renamed name: the signature (b), cipher (c) or
 * mac (d) that an authentication unlocks; at most one is set.
 */
public final class j3_2 {
    public Object b;
    public Object c;
    public Object d;
    /** The root view, when the shrinker's merge uses this class as a view binding (root, b, c, d). */
    public Object a;

    public j3_2() {
    }

    /**
     * The text library's typeface tracker list under this merged name: b is the result, c the
     * previous tracker, d the resolved typeface.
     */
    public j3_2(fonts.ResolvedTypeface result, Object next) {
        this.b = result;
        this.c = next;
        this.d = result.getValue();
    }

    public j3_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
