/*
 * Reads and writes the signed-in user's profile data and feature flags in SharedPreferences, one
 * key each. Getters return null or false when a key is absent, and setters use apply. The
 * constructor publishes the newest instance in a static field. Restaurant and time features are
 * forced on for the single user id that isTestUser matches.
 */
package prefs;

import android.content.SharedPreferences;

import support2.NullChecks;

public final class UserStorage {
    public static UserStorage instance;
    public final SharedPreferences preferences;

    public UserStorage(SharedPreferences prefs) {
        NullChecks.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
        instance = this;
    }

    public final String getMainUserId() {
        return this.preferences.getString("ru.zalvevel.prefs_storage.MAIN_USER_ID", null);
    }

    public final String getPhone() {
        return this.preferences.getString("ru.zalvevel.prefs_storage.PHONE", null);
    }

    public final String getUserBarcode() {
        return this.preferences.getString("ru.zalvevel.prefs_storage.USER_BARCODE", null);
    }

    public final String getUserId() {
        return this.preferences.getString("ru.zalvevel.prefs_storage.USER_ID", null);
    }

    public final boolean hasMainUserId() {
        return getMainUserId() != null;
    }

    /** Whether this user may switch to another (fake) user: the flag the profile sync stores. */
    public final boolean canSwitchUser() {
        return this.preferences.getBoolean("ru.zalvevel.prefs_storage.FAKE_USER_AVAILABLE", false);
    }

    /**
     * Whether two-factor (one-time password) confirmation is on for this user: the 2FA flag the
     * profile sync stores (app.norletia.NorleTiaStatusHandler), or null before it was ever stored.
     */
    public final Boolean isOtpEnabled() {
        String key = "ru.zalvevel.prefs_storage.2FA_AVAILABLE";
        return this.preferences.contains(key) ? Boolean.valueOf(this.preferences.getBoolean(key, false)) : null;
    }

    public final boolean isItWorker() {
        return this.preferences.getBoolean("ru.zalvevel.prefs_storage.IT_WORKER", false);
    }

    public final boolean isRestaurantAvailable() {
        // The fixed-id check comes first, so that user gets the feature whatever the stored flag
        // says.
        if (isTestUser()) {
            return true;
        }
        return this.preferences.getBoolean("ru.zalvevel.prefs_storage.RESTAURANT_AVAILABLE", false);
    }

    public final boolean isTestUser() {
        // Exact match against the stored user id; null or any other id gives false.
        return NullChecks.areEqual(getUserId(), "86f60f84-3bb9-11e8-80cb-00155d65762b");
    }

    public final boolean isTimeSzAvailable() {
        if (isTestUser()) {
            return true;
        }
        return this.preferences.getBoolean("ru.zalvevel.prefs_storage.TIME_SZ_AVAILABLE", false);
    }

    public final Boolean getStudent() {
        // The student flag is stored as a string, not a boolean preference. "true" in any letter
        // case gives true, other text gives false, and absence gives null.
        String string = this.preferences.getString("ru.zalvevel.prefs_storage.STUDENT", null);
        if (string != null) {
            return Boolean.parseBoolean(string);
        }
        return null;
    }

    /** Full access is the student flag stored as true (TransportRecordSelectTimeViewModel reads it so). */
    public final boolean hasFullAccess() {
        // Both an absent flag and any text other than true give false.
        return Boolean.TRUE.equals(getStudent());
    }

    public final void setPasswordsData(String str) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Null removes the key instead of writing a value.
        if (str != null) {
            editor.putString("ru.zalvevel.prefs_storage.PASSWORDS_DATA", str);
        } else {
            editor.remove("ru.zalvevel.prefs_storage.PASSWORDS_DATA");
        }
        editor.apply();
    }

    public final void setUserId(String str) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Changing the id also changes isTestUser and therefore the restaurant and time-feature
        // overrides.
        editor.putString("ru.zalvevel.prefs_storage.USER_ID", str);
        editor.apply();
    }
}
