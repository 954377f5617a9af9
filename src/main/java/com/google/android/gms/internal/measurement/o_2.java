package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stands for a call of the measurement script interpreter merged into app/shared/ComponentHolder: the evaluator
 * (t_2) calls the function named a with the values of b.
 */
public final class o_2 implements n_2 {
    public final String a;
    public final List<n_2> b;

    public o_2(String name, List<n_2> arguments) {
        a = name;
        b = arguments;
    }
}
