package sessionstate

import com.google.firebase.FirebaseApp
import settings.SessionsSettings

/**
 * Where sessions start for an app: app is the Firebase app whose lifecycle they follow, settings
 * whether they run.
 */
class SessionsEntry(val app: FirebaseApp, val settings: SessionsSettings)
