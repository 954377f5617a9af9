/*
 * Wipes locally stored user state in one call. clearAll first removes every key from the injected
 * SharedPreferences. It then calls one method on each of the five injected item stores, in a fixed
 * order.
 */
package ru.zalvevel.corpapp.core.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton
import ru.zalvevel.corpapp.core.storage.items.Auth1cStorage
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage

@Singleton
class PrefsStorage(
    private val prefs: SharedPreferences,
    private val employeesStorage: EmployeesStorage,
    private val norleTiaStorage: NorleTiaStorage,
    private val supportChatStorage: SupportChatStorage,
    private val birthdaysStorage: BirthdaysStorage,
    private val auth1cStorage: Auth1cStorage
) {

    fun clearAll() {
        // With default arguments, edit applies this change asynchronously instead of committing it
        // synchronously.
        prefs.edit {
            clear()
        }
        employeesStorage.resetContactsAvailable()
        norleTiaStorage.reset()
        supportChatStorage.enableIssue()
        birthdaysStorage.resetSettings()
        auth1cStorage.clearConfigBases()
    }

}
