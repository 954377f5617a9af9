/*
 * Saves the set of completed surveys to SharedPreferences, replacing the whole stored set on every
 * call.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.Set;

import support2.NullChecks;

public final class SurveyStorage {

    public final SharedPreferences preferences;

    public SurveyStorage(SharedPreferences prefs) {
        NullChecks.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
    }

    public final void setCompletedSurveys(Set<String> set) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putStringSet("ru.zalvevel.prefs_storage.COMPLETED_SURVEYS", set);
        editor.apply();
    }
}
