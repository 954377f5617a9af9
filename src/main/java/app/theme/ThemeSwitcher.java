/*
 * Composable that wraps content in one of four theme containers, chosen from the stored theme.
 * ThemeStorage is read only when the remembered slot is empty; the theme is then wrapped into a
 * state object kept with the composition. Later recompositions read that state and switch on it,
 * and a restart scope is registered so the function can rerun with the same lambda and flags.
 */
package app.theme;

import androidx.compose.runtime.State;


import androidx.compose.runtime.Composer;

import app.continuation.u_2;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.model.theme.Theme;

import prefs.ThemeStorage;

import compose.theme.ThemeDefaults;

import app.ui.theme.ThemedSurface;

import ui.compose.ThemeStyles;

import patriotic.PatrioticTheme;
import kotlin.NoWhenBranchMatchedException;

public abstract class ThemeSwitcher {
    public static final void ThemedBackground(final m1.e_2 composableLambda, Composer composer, final int i) {
        composer.startRestartGroup(1326795966);
        // Bits 1 and 2 are forced on, so the skip test (i1 & 0x13) == 18 holds only when bit 4 is
        // set and bit 0 is clear. For example, i = 16 gives 22 & 19 = 18 and may skip, while i = 0
        // gives 2 and always runs the body.
        int i1 = i | 6;
        if ((i1 & 0x13) != 18 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Theme storedTheme = null;
                // Any failure to read the stored theme falls back to the default theme.
                try {
                    ThemeStorage storage = ThemeStorage.instance;
                    if (storage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    storedTheme = storage.getTheme();
                } catch (Throwable e2) {
                }
                // A null theme from storage also falls back to Theme.DEFAULT.
                remembered = u_2.v(storedTheme == null ? Theme.Companion.getDEFAULT() : storedTheme);
                composer.updateRememberedValue(remembered);
            }
            Theme theme = (Theme) ((State) remembered).getValue();
            // Each branch opens a replace group with its own key and passes false, the same lambda
            // and flags 384 to its theme container.
            switch (theme) {
                case CLASSIC:
                    composer.startReplaceGroup(-554352995);
                    ThemeDefaults.ThemedContent(false, composableLambda, composer, 384);
                    composer.endReplaceGroup();
                    break;
                case PATRIOTIC:
                    composer.startReplaceGroup(-554351105);
                    PatrioticTheme.ThemedContent(false, composableLambda, composer, 384);
                    composer.endReplaceGroup();
                    break;
                case MODERN:
                    composer.startReplaceGroup(-554349252);
                    ThemedSurface.DarkAwareContent(false, composableLambda, composer, 384);
                    composer.endReplaceGroup();
                    break;
                case SIMA_LIFE:
                    composer.startReplaceGroup(-554347394);
                    ThemeStyles.ThemedContent(false, composableLambda, composer, 384);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-554354053);
                    composer.endReplaceGroup();
                    // None of the listed themes reach this branch. A Theme value without its own
                    // case throws here after closing the group.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda gets the original i, not i1, so the forced bits are added again
            // on each rerun.
            recomposeScope.updateScope(new a1.c_2(composableLambda, i, 2));
        }
    }
}
