/*
 * Extends LockScreenStorage over the same preferences and records the lock-screen blocked instant
 * as text; each construction stores the new object in the static instance field.
 */
package prefs;

import android.content.SharedPreferences;
import java.time.Instant;
import ru.zalvevel.corpapp.core.storage.items.LockScreenStorage;
import support2.NullChecks;

public final class LockScreenStatePrefs extends LockScreenStorage {
    public static LockScreenStatePrefs instance;
    public final SharedPreferences preferences;

    public LockScreenStatePrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        this.preferences = sharedPreferences;
        instance = this;
    }

    public final void setLockScreenBlocked(Instant instant) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Instant.toString writes ISO-8601 text. Passing null to putString has the same effect as
        // removing the key, so a null instant clears it.
        editor.putString("ru.zalvevel.prefs_storage.LOCK_SCREEN_BLOCKED", instant != null ? instant.toString() : null);
        editor.apply();
    }
}
