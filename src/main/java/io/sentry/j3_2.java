package io.sentry;

/**
 * FingerprintManagerCompat.CryptoObject under its renamed name: the signature (b), cipher (c) or
 * mac (d) that an authentication unlocks; at most one is set.
 */
public final class j3_2 {
    public Object b;
    public Object c;
    public Object d;
}
