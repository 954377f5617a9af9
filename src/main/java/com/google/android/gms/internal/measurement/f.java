package com.google.android.gms.internal.measurement;

/**
 * Stands for a control-flow result of the measurement script interpreter merged into app/shared/ComponentHolder
 * (a is "return", "break" or "continue", b the value returned): a block stops at it.
 */
public final class f implements n_2 {
    public final String a;
    public final n_2 b;

    public f(String kind, n_2 value) {
        a = kind;
        b = value;
    }
}
