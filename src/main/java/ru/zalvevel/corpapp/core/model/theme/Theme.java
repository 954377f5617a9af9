/*
 * Declares four theme constants with MODERN as the default, which callers can read statically or
 * through Companion, plus a read-only list of all constants built once from values().
 */
package ru.zalvevel.corpapp.core.model.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Theme {
    CLASSIC, PATRIOTIC, MODERN, SIMA_LIFE;

    public static final Companion Companion = new Companion();
    /**
     * Assigned after the constants in static initialisation order, so it is never null when read.
     */
    private static final Theme DEFAULT = MODERN;
    private static final EnumEntries<Theme> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static Theme getDefault() {
        return DEFAULT;
    }

    public static EnumEntries<Theme> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {

        public final Theme getDEFAULT() {
            return DEFAULT;
        }

        private Companion() {}
    }
}
