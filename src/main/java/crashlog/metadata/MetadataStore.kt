package crashlog.metadata

import com.google.firebase.crashlytics.internal.persistence.FileStore

/**
 * Crashlytics' metadata store (package-private in the library) under its renamed name: a session's user and key
 * files live in this file store.
 */
class MetadataStore(val fileStore: FileStore)
