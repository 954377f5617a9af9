package com.google.android.gms.internal.measurement;

import java.util.HashMap;

/**
 * Stands for the module registry of the measurement script interpreter merged into app/shared/ComponentHolder
 * (kind 10 fills it): a maps a module's name to its value.
 */
public final class b6_2 {
    public final HashMap<String, Object> a = new HashMap<>();

    public b6_2(int kind) {
    }
}
