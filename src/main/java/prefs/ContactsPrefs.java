package prefs;

import android.content.SharedPreferences;
import rx.ObservableStream;
import subjects.ValueSubject;
import support2.NullChecks;

public final class ContactsPrefs {
    public final SharedPreferences prefs;
    public final ValueSubject contactsState;

    public ContactsPrefs(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        // Seeded once from the stored flag, false if absent. Nothing in this class updates it
        // later.
        this.contactsState = ValueSubject.createDefault(sharedPreferences.getBoolean("ru.zalvevel.prefs_storage.CONTACTS_AVAILABLE", false));
    }

    public final long getContactsLastUpdated() {
        return this.prefs.getLong("ru.zalvevel.prefs_storage.KEY_CONTACTS_LAST_UPDATED", 0L);
    }

    public final ObservableStream observeContactsAvailable() {
        return this.contactsState.observe(5);
    }

    /**
     * null stores 0 rather than removing the key, so it reads the same as an explicit 0.
     */
    public final void setContactsUpdateSuppressed(Long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("ru.zalvevel.prefs_storage.KEY_CONTACTS_UPDATE_SUPPRESSED", value != null ? value.longValue() : 0L);
        editor.apply();
    }
}
