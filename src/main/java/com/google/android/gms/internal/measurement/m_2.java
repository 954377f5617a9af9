package com.google.android.gms.internal.measurement;

/**
 * Stands for a name reference of the measurement script interpreter merged into app/shared/ComponentHolder: the
 * evaluator (t_2) gives the value that a stands for in the scope.
 */
public final class m_2 implements n_2 {
    public final String a;

    public m_2(String name) {
        a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
