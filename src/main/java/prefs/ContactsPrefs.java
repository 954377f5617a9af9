/*
 * Keeps contact sync values in SharedPreferences: the last update time, a suppression timestamp
 * and an availability flag, which is exposed to observers through a BehaviorSubject.
 */
package prefs;

import android.content.SharedPreferences;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import support2.NullChecks;

public final class ContactsPrefs {
    public final SharedPreferences prefs;
    public final BehaviorSubject contactsState;

    public ContactsPrefs(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        // Seeded from the stored flag, or false if it is unset; this is the only place a value
        // enters the subject.
        this.contactsState = BehaviorSubject.createDefault(sharedPreferences.getBoolean("ru.zalvevel.prefs_storage.CONTACTS_AVAILABLE", false));
    }

    public final long getContactsLastUpdated() {
        // Returns 0 when no time has been stored.
        return this.prefs.getLong("ru.zalvevel.prefs_storage.KEY_CONTACTS_LAST_UPDATED", 0L);
    }

    public final void setContactsLastUpdated(long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("ru.zalvevel.prefs_storage.KEY_CONTACTS_LAST_UPDATED", value);
        editor.apply();
    }

    public final Observable observeContactsAvailable() {
        return this.contactsState.hide();
    }

    public final void setContactsUpdateSuppressed(Long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // A null value is written as 0 instead of removing the key.
        editor.putLong("ru.zalvevel.prefs_storage.KEY_CONTACTS_UPDATE_SUPPRESSED", value != null ? value.longValue() : 0L);
        editor.apply();
    }
}
