/*
 * Holds a non-null SharedPreferences given at construction and reads or writes nothing itself.
 */
package prefs;

import android.content.SharedPreferences;
import support2.NullChecks;

public final class LockScreenPrefs {
    public final SharedPreferences prefs;

    public LockScreenPrefs(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }
}
