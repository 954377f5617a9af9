package app.theme;

import app.continuation.b1_2;

import app.continuation.n_2;

import app.continuation.s;

import app.continuation.u_2;

import app.continuation.v1_2;

import support2.l_2;

import ru.zalvevel.corpapp.core.model.theme.Theme;

import prefs.ThemeStorage;

import compose.theme.ThemeDefaults;

import patriotic.PatrioticTheme;

import app.ui.theme.ThemedSurface;

import ui.compose.ThemeStyles;

public abstract class ThemeSwitcher {
    /**
     * Wraps the content in the styling for the stored theme. The theme is read once and remembered
     * across recompositions.
     */
    public static final void ThemedBackground(final m1.e_2 composableLambda, s composer, final int i) {
        composer.Y(1326795966);
        // Sets bits 1 and 2 of i. After that, i1 & 0x13 equals 18 only when bit 4 is set and bit 0
        // is clear.
        int i1 = i | 6;
        if (composer.O(i1 & 1, (i1 & 0x13) != 18)) {
            Object remembered = composer.L();
            // Storage is read only when nothing is remembered yet. Later passes reuse the holder,
            // so this code does not see a later change in storage.
            if (remembered == n_2.a) {
                Theme storedTheme = null;
                // Any failure to read the stored theme falls back to the default theme.
                try {
                    ThemeStorage storage = ThemeStorage.instance;
                    // A missing instance throws here, and the catch below turns that into the
                    // default theme.
                    if (storage == null) {
                        l_2.l("instance");
                        throw null;
                    }
                    storedTheme = storage.getTheme();
                } catch (Throwable e2) {
                }
                // A null stored theme also falls back to the default.
                remembered = u_2.v(storedTheme == null ? Theme.Companion.getDEFAULT() : storedTheme);
                composer.h0(remembered);
            }
            Theme theme = (Theme) ((b1_2) remembered).getValue();
            switch (theme) {
                case CLASSIC:
                    composer.W(-554352995);
                    ThemeDefaults.ThemedContent(false, composableLambda, composer, 384);
                    composer.p(false);
                    break;
                case PATRIOTIC:
                    composer.W(-554351105);
                    PatrioticTheme.ThemedContent(false, composableLambda, composer, 384);
                    composer.p(false);
                    break;
                case MODERN:
                    composer.W(-554349252);
                    ThemedSurface.DarkAwareContent(false, composableLambda, composer, 384);
                    composer.p(false);
                    break;
                case SIMA_LIFE:
                    composer.W(-554347394);
                    ThemeStyles.ThemedContent(false, composableLambda, composer, 384);
                    composer.p(false);
                    break;
                default:
                    composer.W(-554354053);
                    composer.p(false);
                    // None of the four listed themes reach this branch. A Theme value without its
                    // own case throws here after closing the group.
                    throw new ai.a_2(11);
            }
        } else {
            composer.R();
        }
        v1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // Stores a restart lambda with the same content and flags so this scope can run again.
            recomposeScope.d = new a1.c_2(composableLambda, i, 2);
        }
    }
}
