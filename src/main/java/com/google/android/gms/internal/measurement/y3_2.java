package com.google.android.gms.internal.measurement;

/**
 * Stands for a parsed statement of the measurement script interpreter merged into app/shared/ComponentHolder:
 * a is the value (a call, a name or a constant) it stands for.
 */
public final class y3_2 {
    public final n_2 a;

    public y3_2(n_2 value) {
        a = value;
    }
}
