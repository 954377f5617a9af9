package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * Stands for the DataStore edit block that R8 merged into app.async.SuspendBlock kind 13 (kind 1
 * here); the program never constructs that kind. It stores [value] under [key], or removes the key
 * when the value is null.
 */
class PreferenceWrite<T : Any>(
    private val key: Preferences.Key<T>,
    private val value: T?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value == null) {
            preferences.remove(key)
        } else {
            preferences[key] = value
        }
    }
}
