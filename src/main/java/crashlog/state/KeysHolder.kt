package crashlog.state

import app.support.ReportingComponents
import crashlog.metadata.KeyValueStore
import crashlog.metadata.MetadataStore
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

/**
 * Stands for Crashlytics' serializable custom-key holder that R8 merged into the hub; the program never constructs it.
 * keysReference holds the key store, marked while it has changes not yet written; persist writes a marked store to
 * the owner session's key file (internal keys to their own file).
 */
class KeysHolder(val owner: ReportingComponents, val isInternal: Boolean) {
    @JvmField
    val keysReference = AtomicMarkableReference(
        KeyValueStore(if (isInternal) 8192 else 64, if (isInternal) 8192 else 1024),
        false
    )

    fun persist() {
        val store: KeyValueStore
        synchronized(this) {
            if (!keysReference.isMarked) return
            store = keysReference.reference
            keysReference.set(store, false)
        }
        val sessionId = owner.state as String
        val file = (owner.apiClient as MetadataStore).fileStore
            .getSessionFile(sessionId, if (isInternal) "internal-keys" else "keys")
        val json = JSONObject(store.getKeys() as Map<*, *>)
        store.value?.let { json.put("userId", it) }
        file.writeText(json.toString())
    }
}
