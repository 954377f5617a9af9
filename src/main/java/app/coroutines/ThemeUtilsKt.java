/*
 * Adapts Compose foundation calls to callers that pass the composer, shape and role as Object:
 * each method casts those arguments and delegates. clickable also decodes a bitmask that overrides
 * its arguments with defaults.
 */
package app.coroutines;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;

import app.ui3.Modifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import t1.n_2;
import t1.q_2;

/**
 * foundation's dark-theme check, background, clickable and vertical scroll under the names these
 * composables use. In clickable a set bit of mask leaves that argument at its default: 1 enabled
 * (true), 2 the label, 4 the role (none).
 */
public final class ThemeUtilsKt {

    private ThemeUtilsKt() {
    }

    public static boolean isSystemDark(Object composer) {
        // Passes 0 as the changed-flags argument, so Compose gets no stability hints from this
        // call site.
        return DarkThemeKt.isSystemInDarkTheme((Composer) composer, 0);
    }

    public static boolean isDarkTheme(Object composer) {
        return isSystemDark(composer);
    }

    public static n_2 background(Modifier modifier, long color, Object shape) {
        return Modifiers.background(modifier, color, (Shape) shape);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static n_2 clickable(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        // For example, mask 5 (bits 1 and 4) forces enabled to true and the role to null but keeps
        // the label.
        return Modifiers.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : label,
                (mask & 4) != 0 || !(role instanceof Role) ? null : role, () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                });
    }

    public static ScrollState rememberScroll(Object composer) {
        return ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }

    public static n_2 verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is always enabled, with a null fling behaviour and no reverse scrolling.
        return q_2.of(ScrollKt.verticalScroll(modifier, state, true, null, false));
    }
}
