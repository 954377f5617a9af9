package com.google.android.gms.internal.measurement;

import ru.zalvevel.slp.helper.StringResolver;

/**
 * The program's static string resolver (b4_2.C) under the names these files read it by.
 */
public final class StringProvider {
    private StringProvider() {
    }

    public static StringResolver getInstance() {
        return b4_2.C();
    }

    public static StringResolver instance() {
        return b4_2.C();
    }

    public static StringResolver getStringResolver() {
        return b4_2.C();
    }
}
