package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stands for the "require" function of the measurement script interpreter merged into app/shared/ComponentHolder:
 * a(arguments) gives the module registered under the first argument's name.
 */
public final class aa_2 implements n_2 {
    public final b6_2 modules;

    public aa_2(b6_2 modules) {
        this.modules = modules;
    }

    public n_2 a(List<n_2> arguments) {
        if (arguments.size() != 1) {
            throw new IllegalArgumentException("require expects one argument");
        }
        String name = String.valueOf(arguments.get(0));
        Object module = modules.a.get(name);
        if (!(module instanceof n_2)) {
            throw new IllegalArgumentException("Cannot find module " + name);
        }
        return (n_2) module;
    }
}
