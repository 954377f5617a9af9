package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import app.shared.ComponentHolder;

/**
 * Stands for the evaluator of the measurement script interpreter merged into app/shared/ComponentHolder; the
 * program never constructs it. c(scope, value) gives a name's value in the scope, runs a call of a function value
 * with its evaluated arguments, and gives any other value as it is.
 */
public final class t_2 {
    public t_2(int kind) {
    }

    public n_2 c(ComponentHolder scope, n_2 value) {
        if (value instanceof m_2) {
            n_2 resolved = scope.resolve(((m_2) value).a);
            return resolved == null ? n_2.H : resolved;
        }
        if (value instanceof o_2) {
            o_2 call = (o_2) value;
            n_2 function = scope.resolve(call.a);
            if (!(function instanceof aa_2)) {
                throw new IllegalArgumentException(call.a + " is not a function");
            }
            ArrayList<n_2> arguments = new ArrayList<>(call.b.size());
            for (n_2 argument : call.b) {
                arguments.add(c(scope, argument));
            }
            return ((aa_2) function).a(arguments);
        }
        return value;
    }
}
