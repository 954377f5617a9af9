/*
 * Lookup table indexed by Theme ordinal that gives CLASSIC to SIMA_LIFE the case numbers 1 to 4,
 * while any other constant keeps 0. If one of these constants is missing at run time, the caught
 * NoSuchFieldError skips it.
 */
package app.theme;

import ru.zalvevel.corpapp.core.model.theme.Theme;

public abstract class ThemeWhenMappings {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$theme$Theme;

    static {
        int[] iArr = new int[Theme.values().length];
        try {
            iArr[Theme.CLASSIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Theme.PATRIOTIC.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Theme.MODERN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Theme.SIMA_LIFE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$theme$Theme = iArr;
    }
}
