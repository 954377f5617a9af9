/*
 * Stores the non-null SharedPreferences it receives and has no other members that use it.
 */
package prefs;

import android.content.SharedPreferences;
import support2.NullChecks;

public final class ProfilePrefs {
    public final SharedPreferences prefs;

    public ProfilePrefs(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }
}
