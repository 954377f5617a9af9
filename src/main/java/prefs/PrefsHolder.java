/*
 * Holds a SharedPreferences instance, rejecting null at construction, and has no methods of its
 * own.
 */
package prefs;

import android.content.SharedPreferences;

import support2.NullChecks;

public final class PrefsHolder {

    public final SharedPreferences preferences;

    public PrefsHolder(SharedPreferences prefs) {
        NullChecks.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
    }
}
