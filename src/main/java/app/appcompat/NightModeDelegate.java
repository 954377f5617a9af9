package app.appcompat;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * AppCompatDelegate's night mode under the name these files use; -1 follows the system.
 */
public final class NightModeDelegate {

    private NightModeDelegate() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
