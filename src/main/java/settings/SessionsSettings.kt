package settings

import android.os.Bundle

/**
 * The settings sessions run with: localSettings are those the app's manifest sets, and they win
 * over remoteSettings, those fetched from the server.
 */
class SessionsSettings(val localSettings: LocalSettings, val remoteSettings: RemoteSettings) {
    suspend fun updateSettings() {
        remoteSettings.updateSettings()
    }

    /** The settings in the manifest's application meta-data; null where the key is absent. */
    class LocalSettings(private val metadata: Bundle?) {
        fun sessionsEnabled(): Boolean? =
            if (metadata != null && metadata.containsKey(SESSIONS_ENABLED)) metadata.getBoolean(SESSIONS_ENABLED) else null

        private companion object {
            const val SESSIONS_ENABLED = "firebase_sessions_enabled"
        }
    }
}
