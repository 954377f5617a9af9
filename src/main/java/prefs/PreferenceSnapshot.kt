package prefs

/**
 * Stands for DataStore's Preferences, the library type that R8 merged into
 * app/base/SuspendTaskRunner; the program never constructs it. values maps each key to its value.
 */
class PreferenceSnapshot(val values: MutableMap<PreferenceKey, Any?> = mutableMapOf()) {
    fun copy(): PreferenceSnapshot = PreferenceSnapshot(values.toMutableMap())
}
