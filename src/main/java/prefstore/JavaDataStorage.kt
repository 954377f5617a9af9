package prefstore

import androidx.datastore.core.DataStore
import java.util.concurrent.atomic.AtomicBoolean
import prefs.PreferenceSnapshot

/**
 * Stands for the library's internal DataStore wrapper for Java callers that R8 merged into
 * app/base/SuspendTaskRunner; the program never constructs it. editing is set while an edit runs.
 */
class JavaDataStorage(val dataStore: DataStore<PreferenceSnapshot>) {
    val editing = AtomicBoolean(false)
}
