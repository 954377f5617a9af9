package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stands for a list (a block of statements) of the measurement script interpreter merged into
 * app/shared/ComponentHolder: i() gives its indices in order, n(index) the value at one.
 */
public final class d_2 implements n_2 {
    public final ArrayList<n_2> a;

    public d_2(List<n_2> values) {
        a = new ArrayList<>(values);
    }

    public Iterator<Integer> i() {
        ArrayList<Integer> indices = new ArrayList<>(a.size());
        for (int index = 0; index < a.size(); index++) {
            indices.add(index);
        }
        return indices.iterator();
    }

    public n_2 n(int index) {
        return index >= 0 && index < a.size() ? a.get(index) : n_2.H;
    }
}
