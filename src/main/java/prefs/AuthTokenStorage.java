/*
 * Writes authentication-related tokens into the injected SharedPreferences, one key per token.
 * Each setter opens an editor, changes that single key and calls apply, so reads see the new value
 * at once while the disk write happens in the background.
 */
package prefs;

import android.content.SharedPreferences;

import support2.NullChecks;

public final class AuthTokenStorage {

    public final SharedPreferences preferences;

    public AuthTokenStorage(SharedPreferences prefs) {
        NullChecks.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
    }

    public final void setAccessToken(String str) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", str);
        editor.apply();
    }

    public final void setFcmToken(String str) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("ru.zalvevel.prefs_storage.KEY_CURRENT_FCM_TOKEN", str);
        editor.apply();
    }

    public final void setSimaTeamAccessToken(String str) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // A null token removes the key instead of storing a value, so later reads find no entry.
        if (str != null) {
            editor.putString("ru.zalvevel.prefs_storage.SIMA_TEAM_ACCESS_TOKEN", str);
        } else {
            editor.remove("ru.zalvevel.prefs_storage.SIMA_TEAM_ACCESS_TOKEN");
        }
        editor.apply();
    }
}
