package settings

import android.util.Log
import app.coroutine.SuspendTask
import app.sessions.SessionsCoroutine
import remote.RemoteEndpoint

/**
 * The session settings that come from the server: endpoint is where they are fetched,
 * timeProvider stamps each fetch, and cache keeps the last settings fetched until their cache
 * duration has passed.
 */
class RemoteSettings(val timeProvider: TimeProvider, val cache: Cache, val endpoint: RemoteEndpoint) {
    /** The clock a fetch is stamped with. */
    fun interface TimeProvider {
        fun currentTime(): Time
    }

    class Time(val ms: Long)

    /** Holds the last fetched settings; update replaces them. */
    class Cache {
        @Volatile
        var configs: SessionConfigs? = null
            private set

        fun update(configs: SessionConfigs) {
            this.configs = configs
        }
    }

    /** Null until fetched settings say whether sessions are enabled. */
    fun sessionsEnabled(): Boolean? = cache.configs?.sessionsEnabled

    /**
     * Fetches the settings again once the cached ones have expired; the answer is stored by
     * SessionsCoroutine kind 26, and a failed fetch keeps the cached settings.
     */
    suspend fun updateSettings() {
        val configs = cache.configs
        val fetchTime = configs?.fetchTime
        val cacheDuration = configs?.cacheDurationSeconds ?: DEFAULT_CACHE_DURATION
        if (fetchTime != null && timeProvider.currentTime().ms - fetchTime < cacheDuration * 1000L) {
            return
        }
        val onError: suspend (String) -> Unit = { message -> Log.e("FirebaseSessions", "Fetching the settings failed: $message") }
        SuspendTask(endpoint, emptyMap<String, String>(), SessionsCoroutine(this, null, 26), onError, 16).invoke(null)
    }

    companion object {
        /** How long fetched settings are kept when the server sends no cache duration: one day. */
        const val DEFAULT_CACHE_DURATION = 24 * 60 * 60
    }
}
