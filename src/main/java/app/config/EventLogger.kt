package app.config

import android.os.Bundle

/**
 * Stands for the measurement library's event logger that R8 merged into the Adapter hub (it logs
 * one named event with its parameters and time); the program never constructs one of its own.
 */
interface EventLogger {
    fun logEvent(origin: String?, name: String?, params: Bundle?, isUserEvent: Boolean, notifyListeners: Boolean, timestampMillis: Long)
}
