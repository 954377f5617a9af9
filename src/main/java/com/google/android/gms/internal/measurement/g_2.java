package com.google.android.gms.internal.measurement;

/** Stands for a number value of the measurement script interpreter merged into app/shared/ComponentHolder. */
public final class g_2 implements n_2 {
    public final double a;

    public g_2(double value) {
        a = value;
    }

    @Override
    public String toString() {
        return a == Math.rint(a) && !Double.isInfinite(a) ? Long.toString((long) a) : Double.toString(a);
    }
}
