/*
 * Holds the themes screen state: the night mode, a flag for the mode chooser and the list of theme
 * rows. The night mode starts from the stored preference and setNightMode writes it back, so a new
 * view model opens with the last choice. refreshThemes rebuilds the rows from the stored theme and
 * has to run again after the theme changes.
 */
package themes;


import android.content.SharedPreferences;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseActivity;
import app.base.ui.BaseErrorHandler;


import app.zalvevel.dispatch.CollectionsUtils;

import java.util.ArrayList;
import java.util.Iterator;

import ru.zalvevel.corpapp.feature.themes.NightModeSwitcher;

import prefs.ThemeStorage;

import ru.zalvevel.corpapp.core.model.theme.Theme;

public final class ThemesViewModel extends BaseErrorHandler {
    public final BaseActivity navigator;
    public final NightModeSwitcher nightModeSwitcher;
    public final i0_2 nightMode;
    public final i0_2 modeChecked;
    public final i0_2 themeItems;
    public final ThemeStorage themeSettings;

    public ThemesViewModel(final BaseActivity navigator, final ThemeStorage themeSettings, final NightModeSwitcher nightModeSwitcher) {
        super();
        this.navigator = navigator;
        this.themeSettings = themeSettings;
        this.nightModeSwitcher = nightModeSwitcher;
        this.nightMode = new i0_2();
        this.modeChecked = new i0_2();
        this.themeItems = new i0_2();
        // -1 is used when nothing was stored yet, the same value the system button sets through
        // action 3.
        this.nightMode.j(themeSettings.preferences.getInt("ru.zalvevel.prefs_storage.NIGHT_MODE", -1));
        this.refreshThemes();
    }

    public final void refreshThemes() {
        final Theme current = this.themeSettings.getTheme();
        final Iterable<Theme> entries = Theme.getEntries();
        final ArrayList<Theme> list = new ArrayList<Theme>();
        for (final Theme next : entries) {
            // SIMA_LIFE is never offered as a row; if it is the stored theme, no row is checked.
            if (next != Theme.SIMA_LIFE) {
                list.add(next);
            }
        }
        final ArrayList list2 = new ArrayList(CollectionsUtils.collectionSizeOrDefault(list, 10));
        final Iterator<Theme> iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            final Theme theme = iterator2.next();
            // For entries A, SIMA_LIFE and B with B stored, the rows are (A, false) and (B, true).
            list2.add(new ThemeItem(theme, theme == current));
        }
        this.themeItems.j(list2);
    }

    public final void setNightMode(final int n) {
        this.nightMode.j(n);
        // Every mode change, including the cancel button's re-apply of the same mode, resets the
        // flag that action 2 sets to true.
        this.modeChecked.j(false);
        final SharedPreferences.Editor edit = this.themeSettings.preferences.edit();
        edit.putInt("ru.zalvevel.prefs_storage.NIGHT_MODE", n);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a view model built later reads the new mode in its constructor.
        edit.apply();
        // The mode is applied app-wide; the switcher records it as a property and an event.
        this.nightModeSwitcher.setNightMode(n);
    }
}
