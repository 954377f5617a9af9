/*
 * Wraps a SharedPreferences and stores itself in the static instance field on construction, so the
 * last one built replaces any earlier one.
 */
package prefs;

import android.content.SharedPreferences;
import support2.NullChecks;

public final class ContactsInstancePrefs {
    public static ContactsInstancePrefs instance;
    public final SharedPreferences prefs;

    public ContactsInstancePrefs(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        instance = this;
    }
}
