/*
 * Clears the session: it wipes one SharedPreferences store and pushes reset values into the state
 * subjects of five other storages. All six dependencies are required at construction, and clearAll
 * performs the whole reset in one call.
 */
package app.storage;

import android.content.SharedPreferences;

import java.util.Collections;
import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import prefs.SupportChatStorage;
import prefs.UserConfigPrefs;
import prefs.WarehouseEmployeeStorage;

import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import support2.NullChecks;

public final class SessionCleaner
{
	public final SharedPreferences prefs;
	public final ContactsPrefs employeesStorage;
	public final WarehouseEmployeeStorage norleTiaStorage;
	public final SupportChatStorage supportChatStorage;
	public final BirthdaysPrefs birthdaysStorage;
	public final UserConfigPrefs auth1cStorage;

	public SessionCleaner(SharedPreferences prefs, ContactsPrefs employeesStorage, WarehouseEmployeeStorage norleTiaStorage, SupportChatStorage supportChatStorage, BirthdaysPrefs birthdaysStorage, UserConfigPrefs auth1cStorage)
	{
		NullChecks.checkParameter(prefs, "prefs");
		NullChecks.checkParameter(employeesStorage, "employeesStorage");
		NullChecks.checkParameter(norleTiaStorage, "norleTiaStorage");
		NullChecks.checkParameter(supportChatStorage, "supportChatStorage");
		NullChecks.checkParameter(birthdaysStorage, "birthdaysStorage");
		NullChecks.checkParameter(auth1cStorage, "auth1cStorage");
		this.prefs = prefs;
		this.employeesStorage = employeesStorage;
		this.norleTiaStorage = norleTiaStorage;
		this.supportChatStorage = supportChatStorage;
		this.birthdaysStorage = birthdaysStorage;
		this.auth1cStorage = auth1cStorage;
	}

	/**
	 * apply() updates the in-memory preferences at once and writes to disk later, so reads of this
	 * prefs object right after the call see it empty even before the disk write finishes.
	 */
	public final void clearAll()
	{
		// Clear shared prefs
		prefs.edit().clear().apply();

		// Reset module states
		employeesStorage.contactsState.onNext(false);
		// The reset values are: contacts off, warehouse feature unavailable but test mode on,
		// support chat issue flag on, birthday settings at a fresh BirthdaysSettings, and an empty
		// list of config bases.
		norleTiaStorage.norleTiaAvailableSubject.onNext(false);
		norleTiaStorage.norleTiaTestModeSubject.onNext(true);
		supportChatStorage.supportChatIssueSubject.onNext(true);
		birthdaysStorage.settingsState.onNext(new BirthdaysSettings());
		auth1cStorage.configBasesState.onNext(Collections.emptyList());
	}
}
