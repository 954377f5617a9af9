/*
 * Maps each Theme constant's ordinal to a fixed case number from 1 to 4 for use in switch
 * statements over Theme.
 */
package app.ui.dialog;

import ru.zalvevel.corpapp.core.model.theme.Theme;

/**
 * Switch mapping for the Theme enum
 */
public abstract class ThemeMapping {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$theme$Theme;

    static {
        // Sized by Theme.values(), so any constant left out keeps 0 and matches no case; each
        // store is guarded, so a constant missing at run time is skipped instead of breaking class
        // initialisation.
        int[] mapping = new int[Theme.values().length];
        try {
            mapping[Theme.CLASSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Theme.PATRIOTIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Theme.MODERN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Theme.SIMA_LIFE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$theme$Theme = mapping;
    }
}
