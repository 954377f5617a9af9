/*
 * Contract for loading and saving a PrefsSecret; loading may return null.
 */
package ru.zalvevel.slp.storage

interface SlpBaseSecureStorage {
    fun loadSecret(): PrefsSecret?

    fun saveSecret(prefsSecret: PrefsSecret)

    companion object
}
