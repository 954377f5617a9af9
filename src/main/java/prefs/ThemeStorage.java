/*
 * Persists the UI theme as its enum ordinal in SharedPreferences. Every construction overwrites
 * the static instance field with the newest object.
 */
package prefs;

import android.content.SharedPreferences;

import ru.zalvevel.corpapp.core.model.theme.Theme;
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings;

import support2.NullChecks;

public final class ThemeStorage extends UiThemeSettings {
    public static ThemeStorage instance;
    public final SharedPreferences preferences;

    public ThemeStorage(SharedPreferences prefs) {
        super(prefs);
        NullChecks.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
        instance = this;
    }

    public final Theme getTheme() {
        // A missing key reads as -1, which becomes null and selects the default theme. For
        // example, a stored 1 returns the element at index 1 of Theme.getEntries().
        Integer numValueOf = Integer.valueOf(this.preferences.getInt("ru.zalvevel.prefs_storage.UI_THEME", -1));
        if (numValueOf.intValue() < 0) {
            numValueOf = null;
        }
        if (numValueOf != null) {
            // Stored values are ordinals, so their meaning depends on the declaration order of
            // Theme. Reordering the enum changes what saved values select.
            Theme theme = (Theme) Theme.getEntries().get(numValueOf.intValue());
            if (theme != null) {
                return theme;
            }
        }
        return Theme.Companion.getDEFAULT();
    }

    public final void setTheme(Theme value) {
        NullChecks.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt("ru.zalvevel.prefs_storage.UI_THEME", value.ordinal());
        editor.apply();
    }
}
