package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Stands for the DataStore-backed preferences holder that R8 merged into app.async.SuspendBlock
 * kind 13; the program never constructs that kind. [store] is the DataStore the kind writes to.
 */
class PreferencesStorage(@JvmField val store: DataStore<Preferences>)
