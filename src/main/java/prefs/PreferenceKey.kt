package prefs

/**
 * Stands for DataStore's Preferences.Key, the library type that R8 merged into
 * app/base/SuspendTaskRunner; the program never constructs it. Keys are equal by name.
 */
data class PreferenceKey(val name: String)
