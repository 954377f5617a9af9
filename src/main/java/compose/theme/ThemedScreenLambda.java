/*
 * Restarts one of four theme composables when Compose recomposes its scope, using the dark flag,
 * content and changed flags captured when it was created. Kind 0 calls
 * ThemeDefaults.ThemedContent, 1 calls ThemedSurface.DarkAwareContent, 2 calls
 * PatrioticTheme.ThemedContent and any other kind calls ThemeStyles.ThemedContent.
 */
package compose.theme;

import m1.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;


import ui.compose.ThemeStyles;

import app.ui.theme.ThemedSurface;

import patriotic.PatrioticTheme;

public final class ThemedScreenLambda implements Function2 {
    public final int kind;
    public final boolean dark;
    public final e_2 content;
    public final int changed;

    public ThemedScreenLambda(boolean dark, e_2 composableLambda, int changed, int kind) {
        this.kind = kind;
        this.dark = dark;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming change flags are unboxed and discarded; each branch works from the captured
        // changed instead.
        switch (this.kind) {
            case 0:
                // Each branch sets the lowest bit with changed | 1 and passes the result through
                // ComposeUpdater.updateChangedFlags. ThemeDefaults.ThemedContent checks that
                // lowest bit when deciding whether to keep the dark flag it is given.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ThemeDefaults.ThemedContent(this.dark, this.content, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ThemedSurface.DarkAwareContent(this.dark, this.content, composer, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                PatrioticTheme.ThemedContent(this.dark, this.content, composer, updateChangedFlags3);
                break;
            default:
                int updateChangedFlags4 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ThemeStyles.ThemedContent(this.dark, this.content, composer, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
