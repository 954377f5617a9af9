/*
 * Stores the config base list, the selected base, the selected fragment and a set of user IDs in
 * prefs, and publishes two streams. The base list is mirrored in a BehaviorSubject seeded from
 * prefs. The users stream emits whether the ID from UserStorage is in the stored set. Each setter
 * writes prefs first and then emits, so code reacting to an emission reads the new stored value.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Singleton
class Auth1cStorage(
    private val prefs: SharedPreferences,
    private val userStorage: UserStorage
) {
    /**
     * Seeded with the stored sorted list, or an empty list when nothing is stored.
     */
    private val configBasesSubject = BehaviorSubject.createDefault(getConfigBases().orEmpty())
    /**
     * Built on the first observeUsers or setUsers call and seeded with hasSelectedUser at that
     * moment.
     */
    private val usersSubjectLazy = lazy { createUsersSubject(this) }
    private val usersSubject by usersSubjectLazy

    /**
     * A set has no order, so the list is sorted. Returns null when nothing is stored, which
     * differs from a stored empty set.
     */
    fun getConfigBases(): List<String>? =
        prefs.getStringSet(CONFIG_BASES, null)?.toList()?.sorted()

    fun getSelectedBase(): String? = prefs.getString(SELECTED_BASE, null)

    fun getSelectedFragment(): String? = prefs.getString(SELECTED_FRAGMENT, null)

    private fun getSelectedUser(): String? = userStorage.getUserId()

    fun getUsers(): Set<String> = prefs.getStringSet(USERS, null).orEmpty()

    fun observeConfigBases(): Flowable<List<String>> =
        configBasesSubject.toFlowable(BackpressureStrategy.LATEST)

    fun observeUsers(): Flowable<Boolean> =
        usersSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Only the observed list is emptied. prefs keep the bases, so getConfigBases still returns
     * them.
     */
    fun clearConfigBases() {
        configBasesSubject.onNext(emptyList())
    }

    /**
     * Null removes the key. The stored set drops duplicates, but the emitted list is the input as
     * given. For example, ["b","a","a"] is stored as {a,b} and read back as ["a","b"], yet
     * ["b","a","a"] is emitted.
     */
    fun setConfigBases(value: List<String>?) {
        if (value != null) prefs.edit { putStringSet(CONFIG_BASES, value.toSet()) }
        else
            prefs.edit {
                remove(CONFIG_BASES)
            }
        configBasesSubject.onNext(value.orEmpty())
    }

    fun setSelectedBase(value: String?) {
        prefs.edit {
            if (value != null) putString(SELECTED_BASE, value)
            else remove(SELECTED_BASE)
        }
    }

    fun setSelectedFragment(value: String?) =
        prefs.edit {
            if (value != null) putString(SELECTED_FRAGMENT, value)
            else remove(SELECTED_FRAGMENT)
        }

    /**
     * A change of the user ID in UserStorage does not emit here; only this setter does.
     */
    fun setUsers(value: Set<String>) {
        prefs.edit {
            putStringSet(USERS, value)
        }
        usersSubject.onNext(hasSelectedUser())
    }

    /**
     * False when there is no user ID or when the ID is not in the stored set.
     */
    private fun hasSelectedUser(): Boolean = getSelectedUser()?.let(getUsers()::contains) ?: false

    companion object {
        private const val CONFIG_BASES = "ru.zalvevel.prefs_storage.CONFIG_BASES"
        private const val SELECTED_BASE = "ru.zalvevel.prefs_storage.SELECTED_BASE"
        private const val SELECTED_FRAGMENT =
            "ru.zalvevel.prefs_storage.SELECTED_FRAGMENT"
        private const val USERS = "ru.zalvevel.prefs_storage.USERS"

        private fun createUsersSubject(it: Auth1cStorage) =
            BehaviorSubject.createDefault(it.hasSelectedUser())
    }
}
